/*
 * Reads a JSON object into a Bumper that holds two string URLs, EndUrl and StartUrl. Keys may
 * arrive in any order: each findNextFieldIndex result is matched against the descriptor indexes,
 * unknown keys are skipped, and a null index ends the loop before correctErrors() and build().
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.Bumper
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBumperDocument(deserializer: Deserializer): Bumper {
    val builder = Bumper.Builder()
    val ENDURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndUrl"))
    val STARTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDURL_DESCRIPTOR)
        field(STARTURL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key that appears twice leaves the later value in the builder, since each match
                // simply reassigns the property.
                ENDURL_DESCRIPTOR.index -> builder.endUrl = deserializeString()
                STARTURL_DESCRIPTOR.index -> builder.startUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
