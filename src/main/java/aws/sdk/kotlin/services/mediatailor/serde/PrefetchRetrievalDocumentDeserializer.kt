/*
 * Reads one PrefetchRetrieval JSON object, taking DynamicVariables into a string map and EndTime
 * and StartTime from epoch seconds into instants. Unknown members are skipped, and the builder
 * goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.PrefetchRetrieval
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializePrefetchRetrievalDocument(deserializer: Deserializer): PrefetchRetrieval {
    val builder = PrefetchRetrieval.Builder()
    val DYNAMICVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("DynamicVariables"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DYNAMICVARIABLES_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DYNAMICVARIABLES_DESCRIPTOR.index -> {
                    // A fresh map is made each time DynamicVariables is seen, so an empty object
                    // gives an empty map, and if the member appears twice the later map replaces
                    // the earlier one.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(DYNAMICVARIABLES_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            // A key repeated inside DynamicVariables overwrites its earlier value,
                            // so the last occurrence wins.
                            val entry0 = key()
                            // A null value is consumed and its entry dropped.
                            if (nextHasValue()) col0[entry0] = deserializeString() else deserializeNull()
                        }
                    }
                    builder.dynamicVariables = col0
                }
                // EndTime and StartTime are both epoch-second numbers, so 3600 decodes to one hour
                // after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
