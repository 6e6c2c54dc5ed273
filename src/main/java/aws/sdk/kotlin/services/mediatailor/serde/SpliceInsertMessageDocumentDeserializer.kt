/*
 * Reads a JSON object into a SpliceInsertMessage with four integer members. Each key is matched to
 * a descriptor index, keys not registered in OBJ_DESCRIPTOR are skipped, and the result is built
 * once the object has no fields left.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSpliceInsertMessageDocument(deserializer: Deserializer): SpliceInsertMessage {
    val builder = SpliceInsertMessage.Builder()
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For example, {"AvailNum": 1, "AvailsExpected": 3} sets availNum to 1 and
            // availsExpected to 3. It leaves spliceEventId and uniqueProgramId unassigned, because
            // absent keys never reach a branch.
            when (findNextFieldIndex()) {
                AVAILNUM_DESCRIPTOR.index -> builder.availNum = deserializeInt()
                AVAILSEXPECTED_DESCRIPTOR.index -> builder.availsExpected = deserializeInt()
                SPLICEEVENTID_DESCRIPTOR.index -> builder.spliceEventId = deserializeInt()
                UNIQUEPROGRAMID_DESCRIPTOR.index -> builder.uniqueProgramId = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it acts on the builder with every field from the JSON applied.
    builder.correctErrors()
    return builder.build()
}
