/*
 * Builds the GET request that reads a channel's schedule. The path is
 * /channel/{channelName}/schedule, and the optional paging values go in the query string.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetChannelScheduleOperationSerializer : HttpSerializer.NonStreaming<GetChannelScheduleRequest> {
    override fun serialize(context: ExecutionContext, input: GetChannelScheduleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("channel"))
                // The channel name is added as one segment encoded with the label rules, while the
                // fixed words around it use path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.channelName))
                add(PercentEncoding.Path.encode("schedule"))
            }
            // Values are added in decoded form, and encoding follows the label rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null option is left out of the query entirely. maxResults is written as
                // decimal text, so 25 becomes maxResults=25.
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
