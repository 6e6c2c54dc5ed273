package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdDecisionServerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Mirrors the deserializer above with the same HttpRequest JSON name. The nested struct is written
 * by serializeHttpRequestDocument.
 */
fun serializeAdDecisionServerConfigurationDocument(serializer: Serializer, input: AdDecisionServerConfiguration) {
    val HTTPREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpRequest"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTTPREQUEST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null httpRequest is left out of the output instead of being written as null.
        input.httpRequest?.let { field(HTTPREQUEST_DESCRIPTOR, it, ::serializeHttpRequestDocument) }
    }
}
