/*
 * Starts turning the HTTP reply of the prefetch-schedule listing call into a
 * ListPrefetchSchedulesResponse, first checking the status and then filling a builder from the
 * body.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ListPrefetchSchedulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPrefetchSchedulesOperationDeserializer : HttpDeserializer.NonStreaming<ListPrefetchSchedulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPrefetchSchedulesResponse {
        val response = call.response
        // A non-success status goes to throwListPrefetchSchedulesError instead of being parsed.
        if (!response.status.isSuccess()) throwListPrefetchSchedulesError(context, call, payload)

        val builder = ListPrefetchSchedulesResponse.Builder()
        // Without a payload the builder is left empty, and correctErrors still runs before build.
        if (payload != null) {
            deserializeListPrefetchSchedulesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
