/*
 * Builds the GET request that lists alerts. It uses the fixed /alerts path, puts resourceArn in
 * the query string, and adds the optional paging values.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ListAlertsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListAlertsOperationSerializer : HttpSerializer.NonStreaming<ListAlertsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAlertsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // setEncoded takes the path as already encoded, so no further escaping is applied to
            // it.
            path.setEncoded("/alerts")
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // resourceArn is added without a null check, so it is present in every request.
                // maxResults and nextToken appear only when they are set.
                add("resourceArn", input.resourceArn)
                input.maxResults?.let {
                    add("maxResults", it.toString())
                }
                input.nextToken?.let {
                    add("nextToken", it)
                }
            }
        }
        return builder
    }
}
