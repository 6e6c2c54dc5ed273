/*
 * Maps the HTTP reply to a source location deletion onto a DeleteSourceLocationResponse. Any
 * non-success status is passed to throwDeleteSourceLocationError, whose Nothing return type means
 * it always throws. Only a successful call builds the response.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSourceLocationOperationDeserializer : HttpDeserialize<DeleteSourceLocationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteSourceLocationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteSourceLocationError(context, call)

        // No headers or body are read on success, so the result comes from an empty builder.
        val builder = DeleteSourceLocationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
