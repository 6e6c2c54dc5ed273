/*
 * Writes a SegmentationDescriptor as a JSON object through the runtime Serializer. Each property
 * gets a field descriptor that pairs it with its JSON key and serial kind, and these are built
 * anew on every call. All of them are collected in one object descriptor, and only the properties
 * that are not null are written. SegmentationUpid is the one string field, and every other field
 * is declared as an integer.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.SegmentationDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSegmentationDescriptorDocument(serializer: Serializer, input: SegmentationDescriptor) {
    val SEGMENTNUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentNum"))
    val SEGMENTATIONEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentationEventId"))
    val SEGMENTATIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentationTypeId"))
    val SEGMENTATIONUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentationUpid"))
    val SEGMENTATIONUPIDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentationUpidType"))
    val SEGMENTSEXPECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentsExpected"))
    val SUBSEGMENTNUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SubSegmentNum"))
    val SUBSEGMENTSEXPECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SubSegmentsExpected"))
    // Registering all eight fields gives the serializer the shape of the struct, but nothing is
    // written here. Values are written only in the serializeStruct block below.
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

    // Only null is skipped, so a zero is still written. For example, a descriptor with only
    // segmentNum = 1 and subSegmentNum = 0 set produces {"SegmentNum":1,"SubSegmentNum":0}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, starting with SegmentationEventId, not
        // in the order they were registered above.
        input.segmentationEventId?.let { field(SEGMENTATIONEVENTID_DESCRIPTOR, it) }
        input.segmentationUpidType?.let { field(SEGMENTATIONUPIDTYPE_DESCRIPTOR, it) }
        input.segmentationUpid?.let { field(SEGMENTATIONUPID_DESCRIPTOR, it) }
        input.segmentationTypeId?.let { field(SEGMENTATIONTYPEID_DESCRIPTOR, it) }
        input.segmentNum?.let { field(SEGMENTNUM_DESCRIPTOR, it) }
        input.segmentsExpected?.let { field(SEGMENTSEXPECTED_DESCRIPTOR, it) }
        input.subSegmentNum?.let { field(SUBSEGMENTNUM_DESCRIPTOR, it) }
        input.subSegmentsExpected?.let { field(SUBSEGMENTSEXPECTED_DESCRIPTOR, it) }
    }
}
