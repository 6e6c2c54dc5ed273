/*
 * Builds the DELETE request for DeleteVodSource from two names placed in the URL path, with no
 * body or query parameters.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteVodSourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteVodSourceOperationSerializer : HttpSerialize<DeleteVodSourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteVodSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Builds /sourceLocation/{sourceLocationName}/vodSource/{vodSourceName}, each name one segment.
            path.setEncoded(listOf(
                "sourceLocation",
                input.sourceLocationName.toString().encodeLabel(),
                "vodSource",
                input.vodSourceName.toString().encodeLabel(),
            ).joinToString(
                separator = "/",
                prefix = "/",
            ))
        }
        return builder
    }
}
