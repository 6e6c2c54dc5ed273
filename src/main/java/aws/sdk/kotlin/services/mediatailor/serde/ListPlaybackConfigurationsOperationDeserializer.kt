/*
 * Turns the HTTP reply of the playback-configuration listing call into a
 * ListPlaybackConfigurationsResponse. deserialize checks the status first: failures go to
 * throwListPlaybackConfigurationsError, which always throws. Successful bodies are read by
 * deserializeListPlaybackConfigurationsOperationBody into the response builder, matching the Items
 * and NextToken JSON names.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ListPlaybackConfigurationsResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.PlaybackConfiguration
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListPlaybackConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListPlaybackConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPlaybackConfigurationsResponse {
        val response = call.response
        // Because the error path returns Nothing, nothing below this line runs for a failed
        // status.
        if (!response.status.isSuccess()) throwListPlaybackConfigurationsError(context, call, payload)

        val builder = ListPlaybackConfigurationsResponse.Builder()
        // A null payload skips parsing, so the built response has neither items nor nextToken.
        if (payload != null) {
            deserializeListPlaybackConfigurationsOperationBody(builder, payload)
        }

        // correctErrors is called on every successful path before build, including the
        // empty-payload one.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListPlaybackConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the payload already read lets the exception metadata see the
    // error body.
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

    // The thrown exception takes its message and metadata from the parsed details, whatever code
    // was found.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListPlaybackConfigurationsOperationBody(builder: ListPlaybackConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop reads members until findNextFieldIndex returns null; unknown keys are
            // skipped, so extra fields in the reply don't fail the parse.
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<PlaybackConfiguration>()
                        while (hasNextElement()) {
                            // A null array entry is consumed and left out, so three entries with
                            // one null give two configurations.
                            val el0 = if (nextHasValue()) { deserializePlaybackConfigurationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
