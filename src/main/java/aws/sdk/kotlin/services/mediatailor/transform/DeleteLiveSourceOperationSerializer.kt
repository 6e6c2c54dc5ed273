/*
 * Builds the DeleteLiveSource request: a DELETE with no body whose URL path carries two encoded
 * labels, the source location name and the live source name, each after its fixed segment.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteLiveSourceOperationSerializer : HttpSerialize<DeleteLiveSourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteLiveSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Segments are joined with "/" plus a leading "/", so sourceLocationName "loc1" and
            // liveSourceName "ls1" give "/sourceLocation/loc1/liveSource/ls1". The label order
            // must match the segment order.
            path.setEncoded(listOf(
                "sourceLocation",
                input.sourceLocationName.toString().encodeLabel(),
                "liveSource",
                input.liveSourceName.toString().encodeLabel(),
            ).joinToString(
                separator = "/",
                prefix = "/",
            ))
        }
        return builder
    }
}
