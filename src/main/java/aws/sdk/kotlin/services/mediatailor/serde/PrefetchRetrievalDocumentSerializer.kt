/*
 * Writes a PrefetchRetrieval as a JSON object holding the DynamicVariables map, with EndTime and
 * StartTime as epoch seconds.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.PrefetchRetrieval
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializePrefetchRetrievalDocument(serializer: Serializer, input: PrefetchRetrieval) {
    val DYNAMICVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("DynamicVariables"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DYNAMICVARIABLES_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The map is written only when non-null, and an empty map still produces an empty
        // DynamicVariables object.
        input.dynamicVariables?.let { map0 ->
            mapField(DYNAMICVARIABLES_DESCRIPTOR) {
                map0.forEach { (key, value) -> entry(key, value) }
            }
        }
        // endTime is written without a null check, unlike the other two members, so it always
        // appears in the output.
        field(ENDTIME_DESCRIPTOR, input.endTime, TimestampFormat.EPOCH_SECONDS)
        // A startTime of 90 seconds after the epoch is written as the number 90.
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
