/*
 * Builds the HTTP request for updating a program: a PUT to
 * /channel/{channelName}/program/{programName} with a JSON body produced by
 * serializeUpdateProgramOperationBody.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.UpdateProgramRequest
import aws.sdk.kotlin.services.mediatailor.serde.serializeUpdateProgramOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateProgramOperationSerializer : HttpSerialize<UpdateProgramRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateProgramRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Each name is encoded as a single label before joining, and setEncoded keeps that
            // encoding rather than encoding again.
            val pathSegments = listOf(
                "channel",
                "${input.channelName}".encodeLabel(),
                "program",
                "${input.programName}".encodeLabel(),
            )
            path.setEncoded(pathSegments.joinToString(separator = "/", prefix = "/"))
        }

        val payload = serializeUpdateProgramOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // set default content-type if necessary
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
