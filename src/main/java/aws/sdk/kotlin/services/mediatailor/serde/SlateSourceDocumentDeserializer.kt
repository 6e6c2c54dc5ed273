/*
 * Reads a JSON object into a SlateSource. It fills a builder key by key, then calls correctErrors
 * on the builder and builds the result.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.SlateSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSlateSourceDocument(deserializer: Deserializer): SlateSource {
    val builder = SlateSource.Builder()
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop asks for the next known field index until null marks the end of the object.
        // Keys missing from the descriptor are skipped, and a repeated key overwrites the earlier
        // value. For example, {"VodSourceName":"a","Extra":5} sets vodSourceName to "a", skips
        // Extra and leaves sourceLocationName unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SOURCELOCATIONNAME_DESCRIPTOR.index -> builder.sourceLocationName = deserializeString()
                VODSOURCENAME_DESCRIPTOR.index -> builder.vodSourceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every value read from the object.
    builder.correctErrors()
    return builder.build()
}
