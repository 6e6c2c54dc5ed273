/*
 * Turns a finished DeleteChannelPolicy HTTP call into a response object. A non-success status goes
 * to throwDeleteChannelPolicyError, which always throws, so only successful calls reach the
 * builder.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteChannelPolicyOperationDeserializer : HttpDeserialize<DeleteChannelPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteChannelPolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteChannelPolicyError(context, call)
        }
        // The body is never read on success; correctErrors runs on the builder before build, and
        // no fields come from the payload.
        return DeleteChannelPolicyResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
