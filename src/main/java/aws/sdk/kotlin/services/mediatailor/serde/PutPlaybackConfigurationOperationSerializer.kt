/*
 * Turns a PutPlaybackConfigurationRequest into an HTTP PUT to /playbackConfiguration with a JSON
 * body. serialize sets the method and fixed path, then calls
 * serializePutPlaybackConfigurationOperationBody. That function writes the request's members under
 * their wire names and hands nested structures to the matching serialize...Document functions. The
 * returned bytes become the body, and a JSON Content-Type is added only when the body is non-empty
 * and the header is absent.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.PutPlaybackConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutPlaybackConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutPlaybackConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutPlaybackConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // With PUT and a fixed path, every member travels in the JSON body, and no path label or
        // query parameter is set here.
        builder.method = HttpMethod.PUT
        builder.url {
            path.setEncoded("/playbackConfiguration")
        }
        val payload = serializePutPlaybackConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Only a non-empty body gets a Content-Type, and setMissing writes it only if that header
        // is not already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Collects the request's members into one JSON object and returns its bytes. Optional members are
 * skipped when null, while insertionMode and name are written unconditionally.
 */
internal fun serializePutPlaybackConfigurationOperationBody(context: ExecutionContext, input: PutPlaybackConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADCONDITIONINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AdConditioningConfiguration"))
    val ADDECISIONSERVERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AdDecisionServerConfiguration"))
    val ADDECISIONSERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdDecisionServerUrl"))
    val AVAILSUPPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AvailSuppression"))
    val BUMPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Bumper"))
    val CDNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CdnConfiguration"))
    // ConfigurationAliases is a map of maps, and this descriptor covers the outer object.
    val CONFIGURATIONALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ConfigurationAliases"))
    // This unnamed descriptor describes each inner map, since inner maps are values under outer
    // keys rather than named members.
    val CONFIGURATIONALIASES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val DASHCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DashConfiguration"))
    val INSERTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InsertionMode"))
    val LIVEPREROLLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LivePreRollConfiguration"))
    val MANIFESTPROCESSINGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestProcessingRules"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PERSONALIZATIONTHRESHOLDSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PersonalizationThresholdSeconds"))
    val SLATEADURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SlateAdUrl"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TRANSCODEPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TranscodeProfileName"))
    val VIDEOCONTENTSOURCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VideoContentSourceUrl"))
    // The object descriptor lists each member once, and the fields written below use these same
    // descriptors for their wire names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADCONDITIONINGCONFIGURATION_DESCRIPTOR)
        field(ADDECISIONSERVERCONFIGURATION_DESCRIPTOR)
        field(ADDECISIONSERVERURL_DESCRIPTOR)
        field(AVAILSUPPRESSION_DESCRIPTOR)
        field(BUMPER_DESCRIPTOR)
        field(CDNCONFIGURATION_DESCRIPTOR)
        field(CONFIGURATIONALIASES_DESCRIPTOR)
        field(DASHCONFIGURATION_DESCRIPTOR)
        field(INSERTIONMODE_DESCRIPTOR)
        field(LIVEPREROLLCONFIGURATION_DESCRIPTOR)
        field(MANIFESTPROCESSINGRULES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PERSONALIZATIONTHRESHOLDSECONDS_DESCRIPTOR)
        field(SLATEADURL_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRANSCODEPROFILENAME_DESCRIPTOR)
        field(VIDEOCONTENTSOURCEURL_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structures are passed with a serializer function reference, which writes the
        // nested object under the given field name.
        input.adConditioningConfiguration?.let { field(ADCONDITIONINGCONFIGURATION_DESCRIPTOR, it, ::serializeAdConditioningConfigurationDocument) }
        input.adDecisionServerConfiguration?.let { field(ADDECISIONSERVERCONFIGURATION_DESCRIPTOR, it, ::serializeAdDecisionServerConfigurationDocument) }
        input.adDecisionServerUrl?.let { field(ADDECISIONSERVERURL_DESCRIPTOR, it) }
        input.availSuppression?.let { field(AVAILSUPPRESSION_DESCRIPTOR, it, ::serializeAvailSuppressionDocument) }
        input.bumper?.let { field(BUMPER_DESCRIPTOR, it, ::serializeBumperDocument) }
        input.cdnConfiguration?.let { field(CDNCONFIGURATION_DESCRIPTOR, it, ::serializeCdnConfigurationDocument) }
        input.configurationAliases?.let { map0 ->
            mapField(CONFIGURATIONALIASES_DESCRIPTOR) {
                // For each outer key a nested object is opened and filled with its entries, so
                // {"player": {"x": "1"}} serializes back into the same two-level shape.
                for ((key0, value0) in map0) mapEntry(key0, CONFIGURATIONALIASES_C0_DESCRIPTOR) {
                    for ((key1, value1) in value0) entry(key1, value1)
                }
            }
        }
        input.dashConfiguration?.let { field(DASHCONFIGURATION_DESCRIPTOR, it, ::serializeDashConfigurationForPutDocument) }
        // insertionMode has no null check, and its value string is written, so every request body
        // carries InsertionMode.
        field(INSERTIONMODE_DESCRIPTOR, input.insertionMode.value)
        input.livePreRollConfiguration?.let { field(LIVEPREROLLCONFIGURATION_DESCRIPTOR, it, ::serializeLivePreRollConfigurationDocument) }
        input.manifestProcessingRules?.let { field(MANIFESTPROCESSINGRULES_DESCRIPTOR, it, ::serializeManifestProcessingRulesDocument) }
        // name is written without a null check, so the body always includes Name.
        field(NAME_DESCRIPTOR, input.name)
        input.personalizationThresholdSeconds?.let { field(PERSONALIZATIONTHRESHOLDSECONDS_DESCRIPTOR, it) }
        input.slateAdUrl?.let { field(SLATEADURL_DESCRIPTOR, it) }
        // Tags are written as a flat string map under the lowercase "tags" key, and an empty map
        // still writes an empty object.
        input.tags?.let { map0 ->
            mapField(TAGS_DESCRIPTOR) {
                for ((key0, value0) in map0) entry(key0, value0)
            }
        }
        input.transcodeProfileName?.let { field(TRANSCODEPROFILENAME_DESCRIPTOR, it) }
        input.videoContentSourceUrl?.let { field(VIDEOCONTENTSOURCEURL_DESCRIPTOR, it) }
    }

    // The bytes are taken after the struct is closed, so they hold the complete JSON object.
    return serializer.toByteArray()
}
