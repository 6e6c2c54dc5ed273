/*
 * Reads a Channel from a JSON object. Plain strings go straight into the builder, CreationTime and
 * LastModifiedTime are read as epoch-second instants, FillerSlate and LogConfiguration are
 * delegated to their own document deserializers, and the tags object is collected into a map. All
 * nested reads share the one deserializer, so each nested call consumes exactly its own value
 * before the key loop moves on. Unknown keys are skipped, and correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.Channel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeChannelDocument(deserializer: Deserializer): Channel {
    val builder = Channel.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelName"))
    val CHANNELSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelState"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val FILLERSLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FillerSlate"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LogConfiguration"))
    val PLAYBACKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackMode"))
    // The wire key is lowercase "tags", while every other key here is PascalCase.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(CHANNELSTATE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(FILLERSLATE_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(PLAYBACKMODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                CHANNELSTATE_DESCRIPTOR.index -> builder.channelState = deserializeString()
                // EPOCH_SECONDS reads a number of seconds since the Unix epoch, so a value of 90
                // becomes an instant 90 seconds after it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested deserializer reads the whole FillerSlate object from the same stream
                // and leaves it positioned for the next findNextFieldIndex call.
                FILLERSLATE_DESCRIPTOR.index -> builder.fillerSlate = deserializeSlateSourceDocument(deserializer)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationForChannelDocument(deserializer)
                PLAYBACKMODE_DESCRIPTOR.index -> builder.playbackMode = deserializeString()
                TAGS_DESCRIPTOR.index -> {
                    // A fresh map is created for each occurrence, so an empty tags object yields
                    // an empty map rather than null, and a repeated tags key replaces the earlier
                    // map wholesale.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        // For {"env":"prod","team":null} the loop reads both keys but stores only
                        // env=prod; deserializeNull still consumes the null so that the next key
                        // can be read.
                        while (hasNextEntry()) {
                            val entry0 = key()
                            // Null tag values are dropped.
                            if (nextHasValue()) col0[entry0] = deserializeString() else deserializeNull()
                        }
                    }
                    builder.tags = col0
                }
                TIER_DESCRIPTOR.index -> builder.tier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
