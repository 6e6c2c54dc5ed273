/*
 * Writes a PrefetchConsumption as a JSON object with AvailMatchingCriteria, EndTime and StartTime,
 * using the same keys and EPOCH_SECONDS format that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.PrefetchConsumption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializePrefetchConsumptionDocument(serializer: Serializer, input: PrefetchConsumption) {
    val AVAILMATCHINGCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AvailMatchingCriteria"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILMATCHINGCRITERIA_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The list key is written only when availMatchingCriteria is non-null. Each item is
        // wrapped by asSdkSerializable so that serializeAvailMatchingCriteriaDocument writes it as
        // a nested object.
        input.availMatchingCriteria?.let { it0 ->
            listField(AVAILMATCHINGCRITERIA_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAvailMatchingCriteriaDocument))
                }
            }
        }
        // endTime is handed to field as is, whereas startTime on the next line is wrapped in let,
        // so its key is written only when a value exists.
        field(ENDTIME_DESCRIPTOR, input.endTime, TimestampFormat.EPOCH_SECONDS)
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
