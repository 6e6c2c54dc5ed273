/*
 * Maps the HTTP reply to a VOD source deletion onto a DeleteVodSourceResponse. It checks the
 * status first and hands any non-success reply to throwDeleteVodSourceError.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteVodSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteVodSourceOperationDeserializer : HttpDeserialize<DeleteVodSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteVodSourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteVodSourceError(context, call)

        // No part of a successful reply is read; the response comes from an empty builder after
        // correctErrors runs on it.
        val builder = DeleteVodSourceResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
