/*
 * Raises a MediaTailorException for a failed DeleteSourceLocation reply; the Nothing return type
 * means control never comes back. It reads the whole body once, wraps the response around that
 * payload for the exception metadata, and then decodes it as a restJson1 error.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteSourceLocationError(context: ExecutionContext, call: HttpCall): Nothing {
    // deserialize an error response
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    call.copy(response = wrappedResponse)
    // When decoding fails, the exception wraps the decoding error as its cause, and its metadata
    // gets no error details.
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = MediaTailorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // TODO - error code specific parsing of message/extras
    val exception = when (errDetails.code) {
        else -> MediaTailorException(errDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errDetails)
    throw exception
}
