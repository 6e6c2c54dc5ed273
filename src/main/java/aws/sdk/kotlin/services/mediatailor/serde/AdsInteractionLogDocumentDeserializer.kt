package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdsInteractionExcludeEventType
import aws.sdk.kotlin.services.mediatailor.model.AdsInteractionLog
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a JSON object into AdsInteractionLog. Its one known member, ExcludeEventTypes, is an array
 * of strings, and each string is turned into a typed value with
 * AdsInteractionExcludeEventType.fromValue. Unknown members are skipped, and the loop stops when
 * no field is left.
 */
fun deserializeAdsInteractionLogDocument(deserializer: Deserializer): AdsInteractionLog {
    val builder = AdsInteractionLog.Builder()
    val EXCLUDEEVENTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludeEventTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDEEVENTTYPES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built for each occurrence of the member, so if the key appears
                // twice, the later array replaces the earlier one.
                EXCLUDEEVENTTYPES_DESCRIPTOR.index -> builder.excludeEventTypes = deserializer.deserializeList(EXCLUDEEVENTTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<AdsInteractionExcludeEventType>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { AdsInteractionExcludeEventType.fromValue(deserializeString()) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // An empty JSON array yields an empty list rather than null.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
