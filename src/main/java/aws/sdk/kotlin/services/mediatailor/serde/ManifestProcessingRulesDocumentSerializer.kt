/*
 * Writes a ManifestProcessingRules as a struct, the counterpart of the matching deserializer,
 * using the same AdMarkerPassthrough serial name.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ManifestProcessingRules
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeManifestProcessingRulesDocument(serializer: Serializer, input: ManifestProcessingRules) {
    val ADMARKERPASSTHROUGH_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("AdMarkerPassthrough"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMARKERPASSTHROUGH_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null adMarkerPassthrough writes no member at all, so the struct comes out with no
        // fields; otherwise the value is delegated to serializeAdMarkerPassthroughDocument.
        input.adMarkerPassthrough?.let { field(ADMARKERPASSTHROUGH_DESCRIPTOR, it, ::serializeAdMarkerPassthroughDocument) }
    }
}
