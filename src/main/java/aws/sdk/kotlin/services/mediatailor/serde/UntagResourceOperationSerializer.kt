/*
 * Builds the DELETE request for UntagResource. The resource ARN goes into the path after "tags",
 * each key to remove becomes its own query parameter, and no body is set.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // Encoded with the label rules, unlike the literal "tags" segment, so the ARN is
                // escaped as the value of a single segment.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
            // One tagKeys pair per key: ?tagKeys=k1&tagKeys=k2.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.tagKeys.forEach { add("tagKeys", it) }
            }
        }
        return builder
    }
}
