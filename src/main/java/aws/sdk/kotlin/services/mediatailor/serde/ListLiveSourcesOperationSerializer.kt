/*
 * Builds the GET request for listing the live sources of one source location. The location name
 * goes into the path, and the paging inputs become query parameters only when they are set.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ListLiveSourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListLiveSourcesOperationSerializer : HttpSerializer.NonStreaming<ListLiveSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListLiveSourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("sourceLocation"))
                // The source location name is encoded as a single label segment, giving
                // /sourceLocation/{name}/liveSources.
                add(PercentEncoding.SmithyLabel.encode(input.sourceLocationName))
                add(PercentEncoding.Path.encode("liveSources"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null maxResults or nextToken adds no parameter at all; 25 is sent as
                // maxResults=25.
                input.maxResults?.let {
                    add("maxResults", it.toString())
                }
                input.nextToken?.let {
                    add("nextToken", it)
                }
            }
        }
        return builder
    }
}
