/*
 * Writes a ManifestServiceInteractionLog as a JSON object whose only possible key is
 * ExcludeEventTypes, using the same descriptors as the reader.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ManifestServiceInteractionLog
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManifestServiceInteractionLogDocument(serializer: Serializer, input: ManifestServiceInteractionLog) {
    val EXCLUDEEVENTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludeEventTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDEEVENTTYPES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list still writes the key with
        // no elements.
        input.excludeEventTypes?.let { it0 ->
            listField(EXCLUDEEVENTTYPES_DESCRIPTOR) {
                for (el0 in it0) {
                    // Each enum is written as its value string.
                    serializeString(el0.value)
                }
            }
        }
    }
}
