/*
 * Builds the HTTP request for creating a prefetch schedule: a POST to a three-segment path made
 * from a fixed segment and two labels taken from the request, with a JSON body produced by
 * serializeCreatePrefetchScheduleOperationBody in the companion file.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.CreatePrefetchScheduleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CreatePrefetchScheduleOperationSerializer : HttpSerializer.NonStreaming<CreatePrefetchScheduleRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePrefetchScheduleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The fixed segment uses path encoding, while the two request values use label encoding,
        // so the path reads prefetchSchedule/{playbackConfigurationName}/{name}.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("prefetchSchedule"))
            add(PercentEncoding.SmithyLabel.encode(input.playbackConfigurationName))
            add(PercentEncoding.SmithyLabel.encode(input.name))
        }
        val payload = serializeCreatePrefetchScheduleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
