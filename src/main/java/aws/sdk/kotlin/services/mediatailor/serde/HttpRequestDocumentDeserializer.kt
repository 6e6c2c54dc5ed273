/*
 * Reads one JSON object into an HttpRequest. Body is read as a string. CompressRequest and Method
 * are enums mapped from their string form. Headers is a string-to-string map, built in a local
 * mutable map before being handed to the builder. Unknown members are skipped.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.CompressionMethod
import aws.sdk.kotlin.services.mediatailor.model.HttpRequest
import aws.sdk.kotlin.services.mediatailor.model.Method
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpRequestDocument(deserializer: Deserializer): HttpRequest {
    val builder = HttpRequest.Builder()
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BODY_DESCRIPTOR.index -> builder.body = deserializeString()
                // The enum value is read as text and converted with CompressionMethod.fromValue.
                // Method uses the same pattern below.
                COMPRESSREQUEST_DESCRIPTOR.index -> builder.compressRequest = CompressionMethod.fromValue(deserializeString())
                HEADERS_DESCRIPTOR.index -> {
                    // The map is filled locally and assigned to the builder once, after the whole
                    // Headers object has been read.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(HEADERS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null values are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // A repeated header name keeps the last value seen, because assignment
                            // overwrites. For example, {"a":"1","b":null,"a":"2"} ends as {a=2}.
                            col0[k0] = v0
                        }
                    }
                    // An empty Headers object still sets headers to an empty map. An absent
                    // Headers member leaves the field unset instead.
                    builder.headers = col0
                }
                METHOD_DESCRIPTOR.index -> builder.method = Method.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
