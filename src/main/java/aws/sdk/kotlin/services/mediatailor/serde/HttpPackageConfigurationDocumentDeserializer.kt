/*
 * Reads one JSON object into an HttpPackageConfiguration. It takes the Path and SourceGroup
 * strings and the Type enum, skips unrecognised members, and builds the result after the object
 * ends.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.HttpPackageConfiguration
import aws.sdk.kotlin.services.mediatailor.model.Type
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpPackageConfigurationDocument(deserializer: Deserializer): HttpPackageConfiguration {
    val builder = HttpPackageConfiguration.Builder()
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Path"))
    val SOURCEGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceGroup"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATH_DESCRIPTOR)
        field(SOURCEGROUP_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                SOURCEGROUP_DESCRIPTOR.index -> builder.sourceGroup = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = Type.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been read, so it sees the final value of every
    // member.
    builder.correctErrors()
    return builder.build()
}
