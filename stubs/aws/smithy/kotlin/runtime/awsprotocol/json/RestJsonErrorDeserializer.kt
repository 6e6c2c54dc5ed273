// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

/** Reads the error code and message of a restJson1 error response. */
public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /** Throws when the body is there but is not JSON. */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) null else mapper.readTree(payload)
        val code = headers["X-Amzn-Errortype"] ?: body?.get("__type")?.asText() ?: body?.get("code")?.asText()
        val message = body?.get("message")?.asText() ?: body?.get("Message")?.asText()
        return ErrorDetails(code?.substringBefore(':'), message)
    }
}
