/*
 * Reads one PlaybackConfiguration JSON object into the model. Strings are copied as-is,
 * InsertionMode is converted from its string form, LogConfiguration is delegated to
 * deserializeLogConfigurationDocument on the same deserializer, and tags are gathered into a
 * string map. findNextFieldIndex drives a loop that stops at the end of the object and skips
 * members the descriptor does not list, before correctErrors and build.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.InsertionMode
import aws.sdk.kotlin.services.mediatailor.model.PlaybackConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePlaybackConfigurationDocument(deserializer: Deserializer): PlaybackConfiguration {
    val builder = PlaybackConfiguration.Builder()
    // Each descriptor pairs a wire name with a serial kind. Its index within OBJ_DESCRIPTOR is
    // what findNextFieldIndex reports for a matching key.
    val ADDECISIONSERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdDecisionServerUrl"))
    val INSERTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InsertionMode"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LogConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PLAYBACKCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackConfigurationArn"))
    val PLAYBACKENDPOINTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackEndpointPrefix"))
    val SESSIONINITIALIZATIONENDPOINTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionInitializationEndpointPrefix"))
    val SLATEADURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SlateAdUrl"))
    // Only "tags" is lowercase on the wire, and the descriptor name must match it exactly.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VIDEOCONTENTSOURCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VideoContentSourceUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDECISIONSERVERURL_DESCRIPTOR)
        field(INSERTIONMODE_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLAYBACKCONFIGURATIONARN_DESCRIPTOR)
        field(PLAYBACKENDPOINTPREFIX_DESCRIPTOR)
        field(SESSIONINITIALIZATIONENDPOINTPREFIX_DESCRIPTOR)
        field(SLATEADURL_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VIDEOCONTENTSOURCEURL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDECISIONSERVERURL_DESCRIPTOR.index -> builder.adDecisionServerUrl = deserializeString()
                // The enum arrives as a JSON string, which InsertionMode.fromValue turns into the
                // model value.
                INSERTIONMODE_DESCRIPTOR.index -> builder.insertionMode = InsertionMode.fromValue(deserializeString())
                // The nested object is read by the same deserializer, so parsing resumes here
                // after its closing brace.
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PLAYBACKCONFIGURATIONARN_DESCRIPTOR.index -> builder.playbackConfigurationArn = deserializeString()
                PLAYBACKENDPOINTPREFIX_DESCRIPTOR.index -> builder.playbackEndpointPrefix = deserializeString()
                SESSIONINITIALIZATIONENDPOINTPREFIX_DESCRIPTOR.index -> builder.sessionInitializationEndpointPrefix = deserializeString()
                SLATEADURL_DESCRIPTOR.index -> builder.slateAdUrl = deserializeString()
                TAGS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, String>()
                    // Entries are read until hasNextEntry is false, so {"a":"1","b":null} gives a
                    // map holding only a.
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null values are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0[k0] = v0
                        }
                    }
                    // An empty tags object still sets tags to an empty map, not null.
                    builder.tags = col0
                }
                VIDEOCONTENTSOURCEURL_DESCRIPTOR.index -> builder.videoContentSourceUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs whether or not any member was present, and then build produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
