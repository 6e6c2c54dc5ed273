/*
 * Builds the GET request that lists playback configurations. The path is fixed, and the paging
 * inputs are added as query parameters only when present.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ListPlaybackConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListPlaybackConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListPlaybackConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPlaybackConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.setEncoded("/playbackConfigurations")
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Unset inputs add no parameter; these names are capitalized, as MaxResults and
                // NextToken, so a maxResults of 10 is sent as MaxResults=10.
                input.maxResults?.let {
                    add("MaxResults", it.toString())
                }
                input.nextToken?.let {
                    add("NextToken", it)
                }
            }
        }
        return builder
    }
}
