/*
 * Builds the request for deleting a program. It is a DELETE with no body or extra headers, and its
 * path names the channel and then the program.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteProgramOperationSerializer : HttpSerialize<DeleteProgramRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteProgramRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val segments = mutableListOf<String>()
            segments.add("channel")
            // Each name is label-encoded before joining, so reserved characters such as '/' inside
            // a name become percent escapes rather than extra path segments.
            segments.add(input.channelName.toString().encodeLabel())
            segments.add("program")
            segments.add(input.programName.toString().encodeLabel())
            // For channelName ch1 and programName p1 the path becomes /channel/ch1/program/p1;
            // setEncoded takes this text as already encoded.
            path.setEncoded(segments.joinToString("/", prefix = "/"))
        }
        
        
        return builder
    }
}
