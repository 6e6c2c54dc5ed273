/*
 * Turns the HTTP response of the CreatePrefetchSchedule operation into either a
 * CreatePrefetchScheduleResponse or a thrown MediaTailorException. The class checks the status
 * first. A failure goes to throwCreatePrefetchScheduleError, which parses the restJson1 error body
 * and attaches error metadata. A success has its JSON body parsed field by field into the response
 * builder. The nested Consumption, RecurringPrefetchConfiguration and Retrieval objects are
 * delegated to their own document deserializers, which read from the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.CreatePrefetchScheduleResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.PrefetchScheduleType
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Acts as a non-streaming HTTP deserializer, so it receives the whole body as the payload byte
 * array.
 */
class CreatePrefetchScheduleOperationDeserializer : HttpDeserializer.NonStreaming<CreatePrefetchScheduleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePrefetchScheduleResponse {
        val response = call.response
        // throwCreatePrefetchScheduleError returns Nothing, so when the status is not a success
        // none of the code below runs.
        if (!response.status.isSuccess()) throwCreatePrefetchScheduleError(context, call, payload)

        val builder = CreatePrefetchScheduleResponse.Builder()
        // A success with no body still returns a response, with every field left unset.
        if (payload != null) {
            deserializeCreatePrefetchScheduleOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreatePrefetchScheduleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so the response is paired with those bytes
    // again before metadata is set on the exception.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // With no code-specific branches, any errorDetails.code falls through to the generic
    // MediaTailorException carrying the parsed message.
    val ex = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }

    // Metadata is attached before the throw so that callers can read the parsed error details from
    // the exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Parses a success body. Fields absent from the JSON leave their builder properties untouched, and
 * keys not in OBJ_DESCRIPTOR are skipped.
 */
private fun deserializeCreatePrefetchScheduleOperationBody(builder: CreatePrefetchScheduleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONSUMPTION_DESCRIPTOR.index -> builder.consumption = deserializePrefetchConsumptionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PLAYBACKCONFIGURATIONNAME_DESCRIPTOR.index -> builder.playbackConfigurationName = deserializeString()
                RECURRINGPREFETCHCONFIGURATION_DESCRIPTOR.index -> builder.recurringPrefetchConfiguration = deserializeRecurringPrefetchConfigurationDocument(deserializer)
                RETRIEVAL_DESCRIPTOR.index -> builder.retrieval = deserializePrefetchRetrievalDocument(deserializer)
                // ScheduleType is sent as a string and converted with
                // PrefetchScheduleType.fromValue.
                SCHEDULETYPE_DESCRIPTOR.index -> builder.scheduleType = PrefetchScheduleType.fromValue(deserializeString())
                STREAMID_DESCRIPTOR.index -> builder.streamId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
