/*
 * Turns the HTTP response for an update-program call into either an UpdateProgramResponse or a
 * thrown MediaTailorException. The class checks the status first and hands a failed response to
 * throwUpdateProgramError. That function parses the restJson1 error body and attaches metadata
 * before throwing. A successful payload goes to deserializeUpdateProgramOperationBody, which walks
 * the JSON object key by key and fills the shared builder before it is corrected and built.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.sdk.kotlin.services.mediatailor.model.AudienceMedia
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.UpdateProgramResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class UpdateProgramOperationDeserializer : HttpDeserializer.NonStreaming<UpdateProgramResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateProgramResponse {
        val response = call.response
        // throwUpdateProgramError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwUpdateProgramError(context, call, payload)

        val builder = UpdateProgramResponse.Builder()
        // With a null payload every field stays unset, but the builder is still corrected and
        // built.
        if (payload != null) {
            deserializeUpdateProgramOperationBody(builder, payload)
        }

        // This must stay between body parsing and build() so that it acts on exactly the fields
        // the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateProgramError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read bytes are attached to the response, and the copied call carries them, so
    // error metadata comes from the same body that is parsed here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic MediaTailorException wraps the cause, and its
    // metadata is set from the response alone with null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The when has only an else branch, so every error code, including an unknown or missing one,
    // becomes a MediaTailorException with the parsed message.
    val ex = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }

    // Both the response and the parsed error details are attached before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateProgramOperationBody(builder: UpdateProgramResponse.Builder, payload: ByteArray) {
// Each descriptor pairs a JSON key with a kind; its index is what findNextFieldIndex returns when
// that key is met.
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
    // Registering every field here is what lets findNextFieldIndex map a key such as "ProgramName"
    // back to PROGRAMNAME_DESCRIPTOR.index; a field left out would be skipped as unknown.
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
            // The loop reads one key per pass until findNextFieldIndex returns null at the end of
            // the object; keys not registered are skipped, so extra response fields do not stop
            // parsing.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    ADBREAKS_DESCRIPTOR.index -> builder.adBreaks = deserializer.deserializeList(ADBREAKS_DESCRIPTOR) {
                    val col0 = mutableListOf<AdBreak>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped, so [a, null, b] yields a
                        // two-element list.
                        if (nextHasValue()) {
                            val el0 = deserializeAdBreakDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }

                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                    // Audience media uses the same null-dropping list handling as ad breaks.
                    AUDIENCEMEDIA_DESCRIPTOR.index -> builder.audienceMedia = deserializer.deserializeList(AUDIENCEMEDIA_DESCRIPTOR) {
                    val col0 = mutableListOf<AudienceMedia>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeAudienceMediaDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }

                    CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()

                    // The nested object is read by its own struct deserializer on the same token
                    // stream.
                    CLIPRANGE_DESCRIPTOR.index -> builder.clipRange = deserializeClipRangeDocument(deserializer)

                    // A numeric value such as 60 becomes an Instant 60 seconds past the epoch.
                    CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                    DURATIONMILLIS_DESCRIPTOR.index -> builder.durationMillis = deserializeLong()

                    LIVESOURCENAME_DESCRIPTOR.index -> builder.liveSourceName = deserializeString()

                    PROGRAMNAME_DESCRIPTOR.index -> builder.programName = deserializeString()

                    SCHEDULEDSTARTTIME_DESCRIPTOR.index -> builder.scheduledStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                    SOURCELOCATIONNAME_DESCRIPTOR.index -> builder.sourceLocationName = deserializeString()

                    VODSOURCENAME_DESCRIPTOR.index -> builder.vodSourceName = deserializeString()

                    // Null from findNextFieldIndex means the closing brace was reached.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
