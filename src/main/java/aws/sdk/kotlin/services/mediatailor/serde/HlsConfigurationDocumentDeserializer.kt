/*
 * Reads one JSON object into an HlsConfiguration. Only the ManifestEndpointPrefix string is kept,
 * every other member is skipped, and the result is then built from the builder.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.HlsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHlsConfigurationDocument(deserializer: Deserializer): HlsConfiguration {
    val builder = HlsConfiguration.Builder()
    val MANIFESTENDPOINTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestEndpointPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANIFESTENDPOINTPREFIX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A missing ManifestEndpointPrefix leaves the builder field unset rather than failing
        // here. The loop stops only when findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MANIFESTENDPOINTPREFIX_DESCRIPTOR.index -> builder.manifestEndpointPrefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
