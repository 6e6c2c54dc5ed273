/*
 * Reads a JSON object into a SegmentationDescriptor whose members are seven integers and one
 * string. Descriptors give each wire name an index in OBJ_DESCRIPTOR. The loop turns every index
 * it is handed into a typed read stored on the builder and skips unlisted keys. It ends at the
 * null index, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.SegmentationDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSegmentationDescriptorDocument(deserializer: Deserializer): SegmentationDescriptor {
    val builder = SegmentationDescriptor.Builder()
    val SEGMENTNUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentNum"))
    val SEGMENTATIONEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentationEventId"))
    val SEGMENTATIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentationTypeId"))
    // SegmentationUpid is the only String member. Every other descriptor is Integer and is read
    // with deserializeInt, so changing a kind here also means changing its branch below.
    val SEGMENTATIONUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentationUpid"))
    val SEGMENTATIONUPIDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentationUpidType"))
    val SEGMENTSEXPECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentsExpected"))
    val SUBSEGMENTNUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SubSegmentNum"))
    val SUBSEGMENTSEXPECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SubSegmentsExpected"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEGMENTNUM_DESCRIPTOR)
        field(SEGMENTATIONEVENTID_DESCRIPTOR)
        field(SEGMENTATIONTYPEID_DESCRIPTOR)
        field(SEGMENTATIONUPID_DESCRIPTOR)
        field(SEGMENTATIONUPIDTYPE_DESCRIPTOR)
        field(SEGMENTSEXPECTED_DESCRIPTOR)
        field(SUBSEGMENTNUM_DESCRIPTOR)
        field(SUBSEGMENTSEXPECTED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Worked case: {"SegmentNum": 2, "Extra": true, "SubSegmentNum": 1} sets segmentNum to
            // 2, skips Extra and sets subSegmentNum to 1. The next lookup then returns null, and
            // the loop exits with the other six members unassigned.
            when (findNextFieldIndex()) {
                SEGMENTNUM_DESCRIPTOR.index -> builder.segmentNum = deserializeInt()
                SEGMENTATIONEVENTID_DESCRIPTOR.index -> builder.segmentationEventId = deserializeInt()
                SEGMENTATIONTYPEID_DESCRIPTOR.index -> builder.segmentationTypeId = deserializeInt()
                SEGMENTATIONUPID_DESCRIPTOR.index -> builder.segmentationUpid = deserializeString()
                SEGMENTATIONUPIDTYPE_DESCRIPTOR.index -> builder.segmentationUpidType = deserializeInt()
                SEGMENTSEXPECTED_DESCRIPTOR.index -> builder.segmentsExpected = deserializeInt()
                SUBSEGMENTNUM_DESCRIPTOR.index -> builder.subSegmentNum = deserializeInt()
                SUBSEGMENTSEXPECTED_DESCRIPTOR.index -> builder.subSegmentsExpected = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop, when every field present in the JSON has been stored.
    builder.correctErrors()
    return builder.build()
}
