/*
 * Builds the HTTP PUT request for updating a program, with the channel and program names as path
 * labels and a JSON body from serializeUpdateProgramOperationBody.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.UpdateProgramRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateProgramOperationSerializer : HttpSerializer.NonStreaming<UpdateProgramRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateProgramRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("channel"))
                // Each label is percent-encoded as one segment; for example, channel "a" with
                // program "b" gives the path /channel/a/program/b.
                add(PercentEncoding.SmithyLabel.encode(input.channelName))
                add(PercentEncoding.Path.encode("program"))
                add(PercentEncoding.SmithyLabel.encode(input.programName))
            }
        }

        val payload = serializeUpdateProgramOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps a Content-Type that was set earlier, and an empty body gets no content
        // type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
