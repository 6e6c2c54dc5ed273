/*
 * Reads a TimeSignalMessage whose only recognised field, SegmentationDescriptors, is a list of
 * nested structs. For that field it opens a list and passes each non-null element to
 * deserializeSegmentationDescriptorDocument. The collected list is then stored on the builder,
 * other fields are skipped, and reading stops when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.SegmentationDescriptor
import aws.sdk.kotlin.services.mediatailor.model.TimeSignalMessage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeTimeSignalMessageDocument(deserializer: Deserializer): TimeSignalMessage {
    val builder = TimeSignalMessage.Builder()
    val SEGMENTATIONDESCRIPTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SegmentationDescriptors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEGMENTATIONDESCRIPTORS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // This is a plain assignment, so if the SegmentationDescriptors key appears twice,
                // the builder keeps only the last list read.
                SEGMENTATIONDESCRIPTORS_DESCRIPTOR.index -> builder.segmentationDescriptors =
                    deserializer.deserializeList(SEGMENTATIONDESCRIPTORS_DESCRIPTOR) {
                        val col0 = mutableListOf<SegmentationDescriptor>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed with deserializeNull and left out,
                            // so an input of [a, null, b] yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeSegmentationDescriptorDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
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
