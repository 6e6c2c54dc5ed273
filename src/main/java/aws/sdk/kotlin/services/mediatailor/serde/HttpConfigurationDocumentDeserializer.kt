/*
 * Reads one JSON object into an HttpConfiguration whose only recognised member is the BaseUrl
 * string. Other members are skipped.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.HttpConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpConfigurationDocument(deserializer: Deserializer): HttpConfiguration {
    val builder = HttpConfiguration.Builder()
    val BASEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaseUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASEURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If BaseUrl appears twice, the later value wins, because each match assigns the
                // builder field again.
                BASEURL_DESCRIPTOR.index -> builder.baseUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
