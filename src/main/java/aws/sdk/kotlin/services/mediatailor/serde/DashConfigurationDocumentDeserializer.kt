/*
 * Reads one JSON object into a DashConfiguration. Each member name is matched against the two
 * string field descriptors, and each match is stored on a builder; any other member is skipped.
 * The result is then built from the builder. The function takes a Deserializer already positioned
 * at the object, so a caller can nest it inside a larger document.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.DashConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDashConfigurationDocument(deserializer: Deserializer): DashConfiguration {
    val builder = DashConfiguration.Builder()
    val MANIFESTENDPOINTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestEndpointPrefix"))
    val MPDLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MpdLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANIFESTENDPOINTPREFIX_DESCRIPTOR)
        field(MPDLOCATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, and that is the only way out of
        // the loop. An unrecognised member is skipped rather than rejected, so extra fields in the
        // payload do not stop the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MANIFESTENDPOINTPREFIX_DESCRIPTOR.index -> builder.manifestEndpointPrefix = deserializeString()
                MPDLOCATION_DESCRIPTOR.index -> builder.mpdLocation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been read, so it sees the final value of both
    // members.
    builder.correctErrors()
    return builder.build()
}
