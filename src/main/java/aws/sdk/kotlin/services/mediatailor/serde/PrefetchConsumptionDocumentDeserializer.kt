/*
 * Reads a JSON object into a PrefetchConsumption through its Builder. The AvailMatchingCriteria
 * list has each of its items parsed by deserializeAvailMatchingCriteriaDocument, and StartTime and
 * EndTime are read as epoch seconds. Keys may arrive in any order, since findNextFieldIndex maps
 * each one to a descriptor index, and the builder is finished only after the loop ends.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AvailMatchingCriteria
import aws.sdk.kotlin.services.mediatailor.model.PrefetchConsumption
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePrefetchConsumptionDocument(deserializer: Deserializer): PrefetchConsumption {
    val builder = PrefetchConsumption.Builder()
    val AVAILMATCHINGCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AvailMatchingCriteria"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILMATCHINGCRITERIA_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AVAILMATCHINGCRITERIA_DESCRIPTOR.index -> builder.availMatchingCriteria = deserializer.deserializeList(AVAILMATCHINGCRITERIA_DESCRIPTOR) {
                    val col0 = mutableListOf<AvailMatchingCriteria>()
                    while (hasNextElement()) {
                        // Each non-null entry is a nested object handed to the same deserializer.
                        // Null entries are read past with deserializeNull and left out of the
                        // list.
                        val el0 = if (nextHasValue()) {
                            deserializeAvailMatchingCriteriaDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // Both timestamps use EPOCH_SECONDS, matching the serializer, so a value of 60
                // becomes one minute after the Unix epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index ends the object, and unknown keys are skipped so that later fields
                // still parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
