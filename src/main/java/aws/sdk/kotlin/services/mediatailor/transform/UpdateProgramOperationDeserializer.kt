/*
 * Turns the HTTP reply to an update-program call into an UpdateProgramResponse. A non-success
 * status is handed to throwUpdateProgramError. Otherwise, the JSON body, when there is one, fills
 * a response builder.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.UpdateProgramResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateProgramOperationDeserializer : HttpDeserialize<UpdateProgramResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateProgramResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateProgramError(context, call)

        val builder = UpdateProgramResponse.Builder()
        // When readAll yields null, no fields are set and the response is built from an empty
        // builder.
        response.body.readAll()?.let { deserializeUpdateProgramOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
