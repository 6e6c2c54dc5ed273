/*
 * Writes a TimeSignalMessage as a struct with one optional list field, SegmentationDescriptors.
 * Each element of the list is written as a nested struct by
 * serializeSegmentationDescriptorDocument.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.TimeSignalMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTimeSignalMessageDocument(serializer: Serializer, input: TimeSignalMessage) {
    val SEGMENTATIONDESCRIPTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SegmentationDescriptors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEGMENTATIONDESCRIPTORS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the list is null, the key is omitted entirely. An empty list still writes the key,
        // with no elements.
        if (input.segmentationDescriptors != null) {
            listField(SEGMENTATIONDESCRIPTORS_DESCRIPTOR) {
                for (el0 in input.segmentationDescriptors) {
                    // asSdkSerializable pairs the element with its serializer function so that the
                    // list writer can emit it as a nested struct.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSegmentationDescriptorDocument))
                }
            }
        }
    }
}
