/*
 * Reads a JSON object into a SourceLocation, including a nested HttpConfiguration object and a
 * string-to-string tag map. Scalar members are read in place. The nested object is handed to
 * deserializeHttpConfigurationDocument on the same deserializer, which consumes it and leaves the
 * stream at the next key. The tag map is collected into a fresh map and assigned in one step.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.SourceLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeSourceLocationDocument(deserializer: Deserializer): SourceLocation {
    val builder = SourceLocation.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val HTTPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpConfiguration"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    // The wire name is lowercase "tags", unlike the capitalized names beside it.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(HTTPCONFIGURATION_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested reader gets the outer deserializer, so it starts at the current
                // position and returns once the inner object is consumed.
                HTTPCONFIGURATION_DESCRIPTOR.index -> builder.httpConfiguration = deserializeHttpConfigurationDocument(deserializer)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SOURCELOCATIONNAME_DESCRIPTOR.index -> builder.sourceLocationName = deserializeString()
                TAGS_DESCRIPTOR.index -> {
                    // The map is filled locally and assigned only after the whole JSON map is
                    // read. For example, {"a": "1", "b": null} yields {a=1}, and an empty JSON map
                    // still sets tags to an empty map rather than leaving it unset.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val entry0 = key()
                            // Null tag values are dropped.
                            if (nextHasValue()) col0[entry0] = deserializeString() else deserializeNull()
                        }
                    }
                    builder.tags = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
