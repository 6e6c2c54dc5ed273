/*
 * Turns a failed DeleteLiveSource response into a thrown MediaTailorException. The body is read
 * once and kept on a wrapped response, then parsed as a restJson1 error for a code and message;
 * the wrapped response and details are attached as metadata before throwing.
 */
@file:JvmName("DeleteLiveSourceOperationDeserializerKt")

package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteLiveSourceError(context: ExecutionContext, call: HttpCall): Nothing {
    // The whole body is buffered so the same bytes can serve both the parser and the wrapped
    // response.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that does not parse still yields a MediaTailorException, with the parse failure
        // as its cause and null error details in its metadata.
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Every code, including a missing one, maps to the base exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
