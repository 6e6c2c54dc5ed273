/*
 * Builds a DELETE request with no body for removing a source location. The only request data is
 * the location name, which is placed in the URL path.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSourceLocationOperationSerializer : HttpSerialize<DeleteSourceLocationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteSourceLocationRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val segments = mutableListOf<String>()
            segments.add("sourceLocation")
            // The name is label-encoded so any reserved characters in it are percent-escaped and
            // stay within this one segment.
            segments.add(input.sourceLocationName.toString().encodeLabel())
            // For sourceLocationName loc1 the joined path is /sourceLocation/loc1, stored as
            // already encoded.
            path.setEncoded(segments.joinToString("/", prefix = "/"))
        }
        
        
        return builder
    }
}
