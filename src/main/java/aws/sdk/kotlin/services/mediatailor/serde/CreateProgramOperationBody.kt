/*
 * Handles the JSON bodies of the CreateProgram operation in both directions and turns its failures
 * into exceptions. serializeCreateProgramOperationBody builds the request body with a
 * JsonSerializer and hands list elements and the schedule configuration to their per-type document
 * serializers. throwCreateProgramError parses a restJson1 error and throws in every case.
 * deserializeCreateProgramOperationBody fills a CreateProgramResponse.Builder from the success
 * body, reading nested lists and objects through the same deserializer. The request sends
 * ScheduleConfiguration, while the response reports ClipRange, DurationMillis and
 * ScheduledStartTime instead.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.sdk.kotlin.services.mediatailor.model.AudienceMedia
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Writes every member but channelName and programName, which travel in the URL path.
 */
internal fun serializeCreateProgramOperationBody(context: ExecutionContext, input: CreateProgramRequest): ByteArray {
    // A fresh serializer is created for each call, and its bytes are taken only once
    // serializeStruct has closed the object.
    val serializer = JsonSerializer()
    val ADBREAKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdBreaks"))
    val AUDIENCEMEDIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AudienceMedia"))
    val LIVESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LiveSourceName"))
    val SCHEDULECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScheduleConfiguration"))
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADBREAKS_DESCRIPTOR)
        field(AUDIENCEMEDIA_DESCRIPTOR)
        field(LIVESOURCENAME_DESCRIPTOR)
        field(SCHEDULECONFIGURATION_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the AdBreaks key; each element is written as an object by
        // serializeAdBreakDocument.
        input.adBreaks?.let { list0 ->
            listField(ADBREAKS_DESCRIPTOR) {
                for (el0 in list0) serializeSdkSerializable(asSdkSerializable(el0, ::serializeAdBreakDocument))
            }
        }
        // AudienceMedia elements go through serializeAudienceMediaDocument, which in turn writes
        // any nested AlternateMedia arrays.
        input.audienceMedia?.let { list0 ->
            listField(AUDIENCEMEDIA_DESCRIPTOR) {
                for (el0 in list0) serializeSdkSerializable(asSdkSerializable(el0, ::serializeAudienceMediaDocument))
            }
        }
        // Scalar members are written only when non-null, so a request naming just a VOD source
        // carries no LiveSourceName key.
        input.liveSourceName?.let { field(LIVESOURCENAME_DESCRIPTOR, it) }
        // The nested object is written through serializeScheduleConfigurationDocument, using the
        // field overload that takes a serializer function.
        input.scheduleConfiguration?.let { field(SCHEDULECONFIGURATION_DESCRIPTOR, it, ::serializeScheduleConfigurationDocument) }
        input.sourceLocationName?.let { field(SOURCELOCATIONNAME_DESCRIPTOR, it) }
        input.vodSourceName?.let { field(VODSOURCENAME_DESCRIPTOR, it) }
    }

    // toByteArray is called after the struct closes, so the bytes hold one complete JSON object.
    return serializer.toByteArray()
}

/**
 * Throws on every path: either a MediaTailorException for an error body that cannot be parsed, or
 * one built from the parsed message, each carrying error metadata.
 */
internal fun throwCreateProgramError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // payload holds the body bytes already taken off the response, so they are attached to it
    // again for the metadata set on the exception.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // No modeled errors for this operation: every code maps to the generic service exception
    val ex = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }

    // Metadata goes on before the throw so that the caller sees the parsed error details on the
    // exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a success body. Keys absent from the JSON leave their properties
 * untouched.
 */
internal fun deserializeCreateProgramOperationBody(builder: CreateProgramResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ADBREAKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdBreaks"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val AUDIENCEMEDIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AudienceMedia"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelName"))
    val CLIPRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClipRange"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val DURATIONMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DurationMillis"))
    val LIVESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LiveSourceName"))
    val PROGRAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProgramName"))
    val SCHEDULEDSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledStartTime"))
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADBREAKS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(AUDIENCEMEDIA_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(CLIPRANGE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DURATIONMILLIS_DESCRIPTOR)
        field(LIVESOURCENAME_DESCRIPTOR)
        field(PROGRAMNAME_DESCRIPTOR)
        field(SCHEDULEDSTARTTIME_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list lambda's result becomes builder.adBreaks, and null elements are
                // dropped. For example, [{...}, null, {...}] yields two AdBreak entries and []
                // yields an empty list.
                ADBREAKS_DESCRIPTOR.index -> builder.adBreaks = deserializer.deserializeList(ADBREAKS_DESCRIPTOR) {
                    val col0 = mutableListOf<AdBreak>()
                    // Each null element is consumed with deserializeNull so that the reader moves
                    // past it to the next element.
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeAdBreakDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Built the same way as AdBreaks, with each non-null element parsed by
                // deserializeAudienceMediaDocument.
                AUDIENCEMEDIA_DESCRIPTOR.index -> builder.audienceMedia = deserializer.deserializeList(AUDIENCEMEDIA_DESCRIPTOR) {
                    val col0 = mutableListOf<AudienceMedia>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeAudienceMediaDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                // ClipRange is parsed by deserializeClipRangeDocument from the same stream, which
                // stops at the end of the nested object.
                CLIPRANGE_DESCRIPTOR.index -> builder.clipRange = deserializeClipRangeDocument(deserializer)
                // CreationTime and ScheduledStartTime are epoch-second numbers, so a value of 3600
                // is an instant one hour after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // DurationMillis is stored as a Long exactly as sent, with no unit conversion.
                DURATIONMILLIS_DESCRIPTOR.index -> builder.durationMillis = deserializeLong()
                LIVESOURCENAME_DESCRIPTOR.index -> builder.liveSourceName = deserializeString()
                PROGRAMNAME_DESCRIPTOR.index -> builder.programName = deserializeString()
                SCHEDULEDSTARTTIME_DESCRIPTOR.index -> builder.scheduledStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SOURCELOCATIONNAME_DESCRIPTOR.index -> builder.sourceLocationName = deserializeString()
                VODSOURCENAME_DESCRIPTOR.index -> builder.vodSourceName = deserializeString()
                // A null index marks the end of the object and is the only exit from the loop.
                // Unknown keys fall through to skipValue, so extra keys are passed over without
                // error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
