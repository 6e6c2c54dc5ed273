/*
 * Reads the HTTP response of a list-VOD-sources call into a ListVodSourcesResponse, or throws a
 * MediaTailorException when the status is not a success. On success, any payload is parsed by
 * deserializeListVodSourcesOperationBody into the builder's Items and NextToken. On failure,
 * throwListVodSourcesError decodes the restJson1 error envelope and attaches response metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ListVodSourcesResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.VodSource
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

class ListVodSourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListVodSourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListVodSourcesResponse {
        val response = call.response
        // Because the helper never returns, a failed status never reaches the body parser.
        if (!response.status.isSuccess()) throwListVodSourcesError(context, call, payload)

        val builder = ListVodSourcesResponse.Builder()
        if (payload != null) {
            deserializeListVodSourcesOperationBody(builder, payload)
        }

        // correctErrors is applied on every successful path, including when the payload was null
        // and nothing was parsed.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListVodSourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaching the payload and copying the call gives the metadata step a response with its
    // body present.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be read as a restJson1 error produces a MediaTailorException that
        // wraps the parsing exception and carries metadata but null error details.
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The when has only an else branch, so every error code maps to the base exception type.
    val ex = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListVodSourcesOperationBody(builder: ListVodSourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Keys
        // outside the descriptor fall to skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<VodSource>()
                        while (hasNextElement()) {
                            // Null entries are read and dropped, so the result list can be shorter
                            // than the JSON array.
                            val el0 = if (nextHasValue()) { deserializeVodSourceDocument(deserializer) } else { deserializeNull(); continue }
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
