/*
 * Writes a SpliceInsertMessage as a JSON object with up to four integer members. It uses the same
 * wire names as deserializeSpliceInsertMessageDocument, so reading the output back fills the same
 * builder fields.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSpliceInsertMessageDocument(serializer: Serializer, input: SpliceInsertMessage) {
    val AVAILNUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AvailNum"))
    val AVAILSEXPECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AvailsExpected"))
    val SPLICEEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SpliceEventId"))
    val UNIQUEPROGRAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UniqueProgramId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILNUM_DESCRIPTOR)
        field(AVAILSEXPECTED_DESCRIPTOR)
        field(SPLICEEVENTID_DESCRIPTOR)
        field(UNIQUEPROGRAMID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null. An input with only availNum = 1 and
        // spliceEventId = 7 produces {"AvailNum":1,"SpliceEventId":7} with no null entries.
        input.availNum?.let { field(AVAILNUM_DESCRIPTOR, it) }
        input.availsExpected?.let { field(AVAILSEXPECTED_DESCRIPTOR, it) }
        input.spliceEventId?.let { field(SPLICEEVENTID_DESCRIPTOR, it) }
        input.uniqueProgramId?.let { field(UNIQUEPROGRAMID_DESCRIPTOR, it) }
    }
}
