/*
 * Turns a failed DeleteProgram HTTP reply into a thrown MediaTailorException and never returns
 * normally. The body is read in full once and rewrapped with that payload, so the exception's
 * metadata can still reach it. The payload is then parsed as a restJson1 error.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteProgramError(context: ExecutionContext, call: HttpCall): Nothing {
    // deserialize an error response
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    call.copy(response = wrappedResponse)
    // If parsing fails, the parse error becomes the cause, and metadata is attached with null
    // details.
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
