/*
 * Turns the HTTP response of the put-playback-configuration call into a
 * PutPlaybackConfigurationResponse, or into a thrown MediaTailorException when the status is not a
 * success. The deserializer class checks the status first and sends failures to
 * throwPutPlaybackConfigurationError, which never returns. On success it fills a response builder
 * by streaming the JSON body through deserializePutPlaybackConfigurationOperationBody, then
 * corrects and builds it. Nested structures are handed off to per-type document helpers, while the
 * two map fields are read inline.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.InsertionMode
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.PutPlaybackConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Non-streaming deserializer, so the whole body arrives as a byte array (or null) before
 * deserialize runs.
 */
class PutPlaybackConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutPlaybackConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutPlaybackConfigurationResponse {
        val response = call.response
        // The throw helper is typed Nothing, so every line after this one runs only for a success
        // status.
        if (!response.status.isSuccess()) throwPutPlaybackConfigurationError(context, call, payload)

        val builder = PutPlaybackConfigurationResponse.Builder()
        // A missing body is not an error: the builder keeps all fields unset and still goes
        // through correctErrors and build.
        if (payload != null) {
            deserializePutPlaybackConfigurationOperationBody(builder, payload)
        }

        // Runs after every field has been read, so it sees the builder's final state whatever
        // subset of fields the body held.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always ends by throwing, either a parse-failure exception or one built from the decoded error
 * code and message.
 */
internal fun throwPutPlaybackConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // errorCall pairs the original call with this payload-bearing response and is used only to
    // attach metadata when the error body itself cannot be parsed.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        // Reads the error code and message from the original response headers plus the raw
        // payload; any exception here is caught below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse exception is kept as the cause, and metadata is set with null error details
        // because none could be decoded.
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }

    // Every error code maps to the generic service exception
    val ex = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }

    // Attaches response and decoded error details to the exception before throwing, so callers can
    // inspect them on the caught MediaTailorException.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Precondition: payload is non-null and holds a JSON object; the caller skips this function when
 * there is no body.
 */
internal fun deserializePutPlaybackConfigurationOperationBody(builder: PutPlaybackConfigurationResponse.Builder, payload: ByteArray) {
        // One deserializer instance is shared by the struct loop and by every nested helper it is
        // passed to, so each read advances the same token stream.
        val deserializer = JsonDeserializer(payload)

        // Descriptors are rebuilt on each call; their names are the exact JSON keys matched in the
        // body.
        val ADCONDITIONINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AdConditioningConfiguration"))
    val ADDECISIONSERVERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AdDecisionServerConfiguration"))
    val ADDECISIONSERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdDecisionServerUrl"))
    val AVAILSUPPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AvailSuppression"))
    val BUMPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Bumper"))
    val CDNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CdnConfiguration"))
    val CONFIGURATIONALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ConfigurationAliases"))
    // Unnamed descriptor for the inner string-to-string maps held as values of
    // ConfigurationAliases, so it carries no JSON key.
    val CONFIGURATIONALIASES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val DASHCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DashConfiguration"))
    val HLSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HlsConfiguration"))
    val INSERTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InsertionMode"))
    val LIVEPREROLLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LivePreRollConfiguration"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LogConfiguration"))
    val MANIFESTPROCESSINGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestProcessingRules"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PERSONALIZATIONTHRESHOLDSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PersonalizationThresholdSeconds"))
    val PLAYBACKCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackConfigurationArn"))
    val PLAYBACKENDPOINTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackEndpointPrefix"))
    val SESSIONINITIALIZATIONENDPOINTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionInitializationEndpointPrefix"))
    val SLATEADURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SlateAdUrl"))
    // This key is lowercase "tags", unlike the other capitalised keys, and must match the body's
    // key exactly.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TRANSCODEPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TranscodeProfileName"))
    val VIDEOCONTENTSOURCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VideoContentSourceUrl"))

        // Each registered field receives an index, and the when below dispatches on those indexes;
        // a descriptor left out here could never be matched.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ADCONDITIONINGCONFIGURATION_DESCRIPTOR)
            field(ADDECISIONSERVERCONFIGURATION_DESCRIPTOR)
            field(ADDECISIONSERVERURL_DESCRIPTOR)
            field(AVAILSUPPRESSION_DESCRIPTOR)
            field(BUMPER_DESCRIPTOR)
            field(CDNCONFIGURATION_DESCRIPTOR)
            field(CONFIGURATIONALIASES_DESCRIPTOR)
            field(DASHCONFIGURATION_DESCRIPTOR)
            field(HLSCONFIGURATION_DESCRIPTOR)
            field(INSERTIONMODE_DESCRIPTOR)
            field(LIVEPREROLLCONFIGURATION_DESCRIPTOR)
            field(LOGCONFIGURATION_DESCRIPTOR)
            field(MANIFESTPROCESSINGRULES_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(PERSONALIZATIONTHRESHOLDSECONDS_DESCRIPTOR)
            field(PLAYBACKCONFIGURATIONARN_DESCRIPTOR)
            field(PLAYBACKENDPOINTPREFIX_DESCRIPTOR)
            field(SESSIONINITIALIZATIONENDPOINTPREFIX_DESCRIPTOR)
            field(SLATEADURL_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(TRANSCODEPROFILENAME_DESCRIPTOR)
            field(VIDEOCONTENTSOURCEURL_DESCRIPTOR)
        }

        // Fields may come in any order; each loop turn reads one field and assigns it to the
        // builder.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // Nested-structure helpers take the shared deserializer and consume the whole
                    // sub-object before control comes back to this loop.
                    ADCONDITIONINGCONFIGURATION_DESCRIPTOR.index -> builder.adConditioningConfiguration = deserializeAdConditioningConfigurationDocument(deserializer)
                    ADDECISIONSERVERCONFIGURATION_DESCRIPTOR.index -> builder.adDecisionServerConfiguration = deserializeAdDecisionServerConfigurationDocument(deserializer)
                    ADDECISIONSERVERURL_DESCRIPTOR.index -> builder.adDecisionServerUrl = deserializeString()
                    AVAILSUPPRESSION_DESCRIPTOR.index -> builder.availSuppression = deserializeAvailSuppressionDocument(deserializer)
                    BUMPER_DESCRIPTOR.index -> builder.bumper = deserializeBumperDocument(deserializer)
                    CDNCONFIGURATION_DESCRIPTOR.index -> builder.cdnConfiguration = deserializeCdnConfigurationDocument(deserializer)
                    CONFIGURATIONALIASES_DESCRIPTOR.index -> {
                        // Outer map of alias groups; each value is itself a map of strings.
                        val col0 = mutableMapOf<String, Map<String,String>>()
                        deserializer.deserializeMap(CONFIGURATIONALIASES_DESCRIPTOR) {
                            loop@while (true) {
                                if (!hasNextEntry()) break@loop
                                val entry0 = key()
                                // A JSON null value is consumed with deserializeNull so the stream
                                // stays aligned, then treated as absent.
                                val value0 = if (nextHasValue()) {
                                    val col1 = mutableMapOf<String, String>()
                                    deserializer.deserializeMap(CONFIGURATIONALIASES_C0_DESCRIPTOR) {
                                        loop@while (true) {
                                            if (!hasNextEntry()) break@loop
                                            val entry1 = key()
                                            val value1 = if (nextHasValue()) {
                                                deserializeString()
                                            } else {
                                                deserializeNull()
                                                null
                                            }
                                            // Inner entries with null values are dropped, so
                                            // {"x":"1","y":null} yields {"x"="1"}.
                                            if (value1 != null) col1[entry1] = value1
                                        }
                                    }
                                    col1
                                } else {
                                    deserializeNull()
                                    null
                                }
                                // Outer entries with null values are dropped too, e.g.
                                // {"a":{"x":"1"},"b":null} becomes {a={x=1}}; a repeated key keeps
                                // its last value.
                                if (value0 != null) col0[entry0] = value0
                            }
                        }
                        // Assigned even when empty, so an empty JSON object gives an empty map
                        // rather than leaving the field unset.
                        builder.configurationAliases = col0
                    }
                    DASHCONFIGURATION_DESCRIPTOR.index -> builder.dashConfiguration = deserializeDashConfigurationDocument(deserializer)
                    HLSCONFIGURATION_DESCRIPTOR.index -> builder.hlsConfiguration = deserializeHlsConfigurationDocument(deserializer)
                    // The enum is read as a string and converted by InsertionMode.fromValue.
                    INSERTIONMODE_DESCRIPTOR.index -> builder.insertionMode = InsertionMode.fromValue(deserializeString())
                    LIVEPREROLLCONFIGURATION_DESCRIPTOR.index -> builder.livePreRollConfiguration = deserializeLivePreRollConfigurationDocument(deserializer)
                    LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                    MANIFESTPROCESSINGRULES_DESCRIPTOR.index -> builder.manifestProcessingRules = deserializeManifestProcessingRulesDocument(deserializer)
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    // PersonalizationThresholdSeconds is read as an Int number.
                    PERSONALIZATIONTHRESHOLDSECONDS_DESCRIPTOR.index -> builder.personalizationThresholdSeconds = deserializeInt()
                    PLAYBACKCONFIGURATIONARN_DESCRIPTOR.index -> builder.playbackConfigurationArn = deserializeString()
                    PLAYBACKENDPOINTPREFIX_DESCRIPTOR.index -> builder.playbackEndpointPrefix = deserializeString()
                    SESSIONINITIALIZATIONENDPOINTPREFIX_DESCRIPTOR.index -> builder.sessionInitializationEndpointPrefix = deserializeString()
                    SLATEADURL_DESCRIPTOR.index -> builder.slateAdUrl = deserializeString()
                    // Same pattern as the inner alias maps: string values kept, null values
                    // consumed and dropped.
                    TAGS_DESCRIPTOR.index -> {
                        val col0 = mutableMapOf<String, String>()
                        deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                            loop@while (true) {
                                if (!hasNextEntry()) break@loop
                                val entry0 = key()
                                val value0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    deserializeNull()
                                    null
                                }
                                if (value0 != null) col0[entry0] = value0
                            }
                        }
                        // A repeated "tags" key in the body replaces the map set earlier rather
                        // than merging with it.
                        builder.tags = col0
                    }
                    TRANSCODEPROFILENAME_DESCRIPTOR.index -> builder.transcodeProfileName = deserializeString()
                    VIDEOCONTENTSOURCEURL_DESCRIPTOR.index -> builder.videoContentSourceUrl = deserializeString()
                    // A null index means no fields remain in the object, which ends the loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
