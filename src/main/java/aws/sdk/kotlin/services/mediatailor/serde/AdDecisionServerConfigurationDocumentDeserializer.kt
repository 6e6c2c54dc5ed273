/*
 * Reads one JSON object into an AdDecisionServerConfiguration. The loop asks for the next known
 * field index, sends HttpRequest to deserializeHttpRequestDocument, skips members it does not
 * recognise, and stops when findNextFieldIndex returns null at the end of the object.
 * correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdDecisionServerConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAdDecisionServerConfigurationDocument(deserializer: Deserializer): AdDecisionServerConfiguration {
    val builder = AdDecisionServerConfiguration.Builder()
    val HTTPREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpRequest"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTTPREQUEST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader works on the same deserializer and consumes the whole
                // HttpRequest object before the loop moves on to the next field.
                HTTPREQUEST_DESCRIPTOR.index -> builder.httpRequest = deserializeHttpRequestDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
