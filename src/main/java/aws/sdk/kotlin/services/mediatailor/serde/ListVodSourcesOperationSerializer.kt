/*
 * Builds a GET request with no body. Its path names the source location, and its query string
 * carries the optional page size and continuation token for listing that location's VOD sources.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ListVodSourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListVodSourcesOperationSerializer : HttpSerializer.NonStreaming<ListVodSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListVodSourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is sourceLocation/{sourceLocationName}/vodSources. Only the name is caller
            // data, so it is encoded with the label scheme, while the fixed segments use path
            // encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("sourceLocation"))
                add(PercentEncoding.SmithyLabel.encode(input.sourceLocationName))
                add(PercentEncoding.Path.encode("vodSources"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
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
