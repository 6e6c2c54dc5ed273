/*
 * Reads one JSON object into a ScheduleEntry. Eight field descriptors, one per wire name, are
 * registered in OBJ_DESCRIPTOR. The loop takes the index of each next field, reads the value with
 * the matching typed call and stores it on the builder, stopping when no fields remain. Members
 * absent from the JSON are never assigned before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ScheduleEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeScheduleEntryDocument(deserializer: Deserializer): ScheduleEntry {
    val builder = ScheduleEntry.Builder()
    // The SerialKind here must agree with the read call used in the loop: Long pairs with
    // deserializeLong, Timestamp with deserializeInstant and String with deserializeString.
    val APPROXIMATEDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApproximateDurationSeconds"))
    val APPROXIMATESTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ApproximateStartTime"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelName"))
    val LIVESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LiveSourceName"))
    val PROGRAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProgramName"))
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROXIMATEDURATIONSECONDS_DESCRIPTOR)
        field(APPROXIMATESTARTTIME_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(LIVESOURCENAME_DESCRIPTOR)
        field(PROGRAMNAME_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Field order in the JSON does not matter because each value is matched by index, and
            // a repeated key simply overwrites the earlier value on the builder.
            when (findNextFieldIndex()) {
                APPROXIMATEDURATIONSECONDS_DESCRIPTOR.index -> builder.approximateDurationSeconds = deserializeLong()
                APPROXIMATESTARTTIME_DESCRIPTOR.index -> builder.approximateStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                LIVESOURCENAME_DESCRIPTOR.index -> builder.liveSourceName = deserializeString()
                PROGRAMNAME_DESCRIPTOR.index -> builder.programName = deserializeString()
                SOURCELOCATIONNAME_DESCRIPTOR.index -> builder.sourceLocationName = deserializeString()
                VODSOURCENAME_DESCRIPTOR.index -> builder.vodSourceName = deserializeString()
                // Any other index reaches skipValue, which consumes the whole value so the loop
                // stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
