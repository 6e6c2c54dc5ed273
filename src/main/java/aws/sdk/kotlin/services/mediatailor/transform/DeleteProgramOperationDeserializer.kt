/*
 * Maps the HTTP reply to a program deletion onto a DeleteProgramResponse. A non-success status
 * goes to throwDeleteProgramError, which returns Nothing and so always throws; only successful
 * calls reach the builder.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteProgramOperationDeserializer : HttpDeserialize<DeleteProgramResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteProgramResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteProgramError(context, call)

        // The success body is never read, because the response is built from an empty builder with
        // no fields set from the reply.
        val builder = DeleteProgramResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
