/*
 * Reads one PrefetchSchedule JSON object into the model. Plain strings are copied, and
 * ScheduleType goes through PrefetchScheduleType.fromValue. The Consumption,
 * RecurringPrefetchConfiguration and Retrieval objects are each handed to their own document
 * reader on the same deserializer. The loop stops when findNextFieldIndex reports the end of the
 * object and skips unknown members.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.PrefetchSchedule
import aws.sdk.kotlin.services.mediatailor.model.PrefetchScheduleType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePrefetchScheduleDocument(deserializer: Deserializer): PrefetchSchedule {
    val builder = PrefetchSchedule.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CONSUMPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Consumption"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PLAYBACKCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackConfigurationName"))
    val RECURRINGPREFETCHCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecurringPrefetchConfiguration"))
    val RETRIEVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Retrieval"))
    val SCHEDULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScheduleType"))
    val STREAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONSUMPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLAYBACKCONFIGURATIONNAME_DESCRIPTOR)
        field(RECURRINGPREFETCHCONFIGURATION_DESCRIPTOR)
        field(RETRIEVAL_DESCRIPTOR)
        field(SCHEDULETYPE_DESCRIPTOR)
        field(STREAMID_DESCRIPTOR)
    }

    // Members can arrive in any order, since each key is matched by descriptor index rather than
    // by position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Each nested reader consumes its whole object, leaving the shared deserializer at
                // the next member of this schedule.
                CONSUMPTION_DESCRIPTOR.index -> builder.consumption = deserializePrefetchConsumptionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PLAYBACKCONFIGURATIONNAME_DESCRIPTOR.index -> builder.playbackConfigurationName = deserializeString()
                RECURRINGPREFETCHCONFIGURATION_DESCRIPTOR.index -> builder.recurringPrefetchConfiguration = deserializeRecurringPrefetchConfigurationDocument(deserializer)
                // Retrieval is read by deserializePrefetchRetrievalDocument, which decodes its
                // times from epoch seconds.
                RETRIEVAL_DESCRIPTOR.index -> builder.retrieval = deserializePrefetchRetrievalDocument(deserializer)
                // The schedule type is read as a string and mapped to the enum by fromValue.
                SCHEDULETYPE_DESCRIPTOR.index -> builder.scheduleType = PrefetchScheduleType.fromValue(deserializeString())
                STREAMID_DESCRIPTOR.index -> builder.streamId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A member missing from the JSON stays unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
