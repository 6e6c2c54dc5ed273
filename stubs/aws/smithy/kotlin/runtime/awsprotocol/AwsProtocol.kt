// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message that a service's error response carries. */
public data class ErrorDetails(val code: String?, val message: String?)

/** This response with [payload] as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))

/** Puts the error's code and the response's HTTP status on [exception]. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    exception.errorCode = errorDetails?.code
    exception.statusCode = response.status.value
}
