/*
 * Turns a CreateProgram HTTP response into a CreateProgramResponse: a non-success status goes to
 * throwCreateProgramError, otherwise the body, if any, fills a builder.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.CreateProgramResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateProgramOperationDeserializer : HttpDeserializer.NonStreaming<CreateProgramResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProgramResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateProgramError(context, call, payload)

        val builder = CreateProgramResponse.Builder()
        // A null payload skips body parsing and leaves the builder's fields unset.
        if (payload != null) {
            deserializeCreateProgramOperationBody(builder, payload)
        }
        // correctErrors runs on every path that reaches it, including a null payload, right before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
