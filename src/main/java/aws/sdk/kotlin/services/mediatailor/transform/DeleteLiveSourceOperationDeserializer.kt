/*
 * Turns a finished DeleteLiveSource HTTP call into a response object. A non-success status goes to
 * throwDeleteLiveSourceError, which always throws, so only successful calls reach the builder.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteLiveSourceOperationDeserializer : HttpDeserialize<DeleteLiveSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteLiveSourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteLiveSourceError(context, call)
        }
        // The body is never read on success; correctErrors runs on the builder before build, and
        // no fields come from the payload.
        return DeleteLiveSourceResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
