/*
 * Turns a CreateProgramRequest into a POST to channel/{channelName}/program/{programName}, with a
 * JSON body from serializeCreateProgramOperationBody and a Content-Type header only when that body
 * is not empty.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateProgramOperationSerializer : HttpSerializer.NonStreaming<CreateProgramRequest> {
    override fun serialize(context: ExecutionContext, input: CreateProgramRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            // Fixed segments use path encoding and the two names use label encoding, because
            // encodedSegments takes text that is already encoded.
            add(PercentEncoding.Path.encode("channel")); add(PercentEncoding.SmithyLabel.encode(input.channelName))
            add(PercentEncoding.Path.encode("program")); add(PercentEncoding.SmithyLabel.encode(input.programName))
        }
        // payload bindings are encodable as HttpBody
        val payload = serializeCreateProgramOperationBody(context, input)
        // The body type made here decides the header step below, where setMissing adds
        // Content-Type only if no value is already set.
        builder.body = HttpBody.fromBytes(payload)
        // omit the default Content-Type for empty bodies
        when (builder.body) {
            is HttpBody.Empty -> {}
            else -> builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
