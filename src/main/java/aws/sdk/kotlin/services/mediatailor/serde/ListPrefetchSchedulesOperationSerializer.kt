/*
 * Builds the POST request that lists prefetch schedules for one playback configuration. The
 * configuration name goes into the path /prefetchSchedule/{name}, and the rest of the request data
 * goes into a JSON body.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ListPrefetchSchedulesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListPrefetchSchedulesOperationSerializer : HttpSerializer.NonStreaming<ListPrefetchSchedulesRequest> {
    override fun serialize(context: ExecutionContext, input: ListPrefetchSchedulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("prefetchSchedule"))
            // The playback configuration name is encoded with the label rules, and the fixed
            // segment before it uses path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.playbackConfigurationName))
        }
        // The body bytes come from serializeListPrefetchSchedulesOperationBody, which receives the
        // same context and input.
        val payload = serializeListPrefetchSchedulesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not HttpBody.Empty. setMissing leaves any
        // Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
