/*
 * Writes an HttpRequest as a JSON object. Each of Body, CompressRequest, Headers and Method is
 * emitted only when it is non-null, under the same member names the HttpRequest document reader
 * matches.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.HttpRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeHttpRequestDocument(serializer: Serializer, input: HttpRequest) {
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val COMPRESSREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CompressRequest"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Headers"))
    val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Method"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(COMPRESSREQUEST_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
        field(METHOD_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.body?.let { field(BODY_DESCRIPTOR, it) }
        // Enums are written as their value string, which is the form fromValue turns back into an
        // enum when reading.
        input.compressRequest?.let { field(COMPRESSREQUEST_DESCRIPTOR, it.value) }
        input.headers?.let { map0 ->
            mapField(HEADERS_DESCRIPTOR) {
                // Entries are written in the map's own iteration order. An empty map still
                // produces an empty Headers object rather than omitting it.
                map0.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.method?.let { field(METHOD_DESCRIPTOR, it.value) }
    }
}
