/*
 * Writes a SlateSource as a JSON object with two optional string keys, SourceLocationName and
 * VodSourceName. Their descriptors are built anew on each call.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.SlateSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSlateSourceDocument(serializer: Serializer, input: SlateSource) {
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }

    // Null properties are left out, so a SlateSource with both values null serializes to {}, and
    // one with only vodSourceName = "x" set serializes to {"VodSourceName":"x"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sourceLocationName?.let { field(SOURCELOCATIONNAME_DESCRIPTOR, it) }
        input.vodSourceName?.let { field(VODSOURCENAME_DESCRIPTOR, it) }
    }
}
