/*
 * Builds the DeleteChannelPolicy request: a DELETE with no body whose URL path places the channel
 * name, encoded as one label, between fixed segments.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteChannelPolicyOperationSerializer : HttpSerialize<DeleteChannelPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteChannelPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Segments are joined with "/" plus a leading "/", so channelName "my-channel" gives
            // "/channel/my-channel/policy". Because toString() is called, a null name would appear
            // as the text null.
            path.setEncoded(listOf(
                "channel",
                input.channelName.toString().encodeLabel(),
                "policy",
            ).joinToString(
                separator = "/",
                prefix = "/",
            ))
        }
        // The builder is returned with only the method and path set.
        return builder
    }
}
