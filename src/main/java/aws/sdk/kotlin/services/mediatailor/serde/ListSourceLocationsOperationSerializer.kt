/*
 * Builds a GET request with no body to /sourceLocations for listing source locations, and puts the
 * optional page size and continuation token in the query string.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ListSourceLocationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListSourceLocationsOperationSerializer : HttpSerializer.NonStreaming<ListSourceLocationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSourceLocationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.setEncoded("/sourceLocations")
            // Each parameter is added only when set. A maxResults of 25 becomes maxResults=25, and
            // with neither value set the URL has no query.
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
