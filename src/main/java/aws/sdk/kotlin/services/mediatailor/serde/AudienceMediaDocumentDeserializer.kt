/*
 * Reads a JSON object into an AudienceMedia by filling a builder one field at a time. The loop
 * asks findNextFieldIndex for the next known field and sends it to the matching reader. It stops
 * when that call returns null. Unknown keys are skipped, and the builder is corrected and built
 * only after every field has been read.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AlternateMedia
import aws.sdk.kotlin.services.mediatailor.model.AudienceMedia
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAudienceMediaDocument(deserializer: Deserializer): AudienceMedia {
        val builder = AudienceMedia.Builder()
        val ALTERNATEMEDIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AlternateMedia"))
        val AUDIENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Audience"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ALTERNATEMEDIA_DESCRIPTOR)
            field(AUDIENCE_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // The AlternateMedia array is read element by element, and each non-null
                    // element is parsed by deserializeAlternateMediaDocument.
                    ALTERNATEMEDIA_DESCRIPTOR.index -> builder.alternateMedia = deserializer.deserializeList(ALTERNATEMEDIA_DESCRIPTOR) {
                        val col0 = mutableListOf<AlternateMedia>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeAlternateMediaDocument(deserializer)
                            } else {
                                // A null element is consumed and dropped, so the array [a, null,
                                // b] yields a list of two items.
                                deserializeNull(); continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                    AUDIENCE_DESCRIPTOR.index -> builder.audience = deserializeString()
                    // A null index means the object has no more fields, so the labeled break
                    // leaves the loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // correctErrors runs after the loop, so it sees every field that was read before build is
        // called.
        builder.correctErrors()
        return builder.build()
    }
