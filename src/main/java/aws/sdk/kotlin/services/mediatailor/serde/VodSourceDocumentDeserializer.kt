/*
 * Reads a JSON object into a VodSource, including a list of HttpPackageConfiguration objects and a
 * string-to-string tag map. Scalars are read directly onto the builder. The list and the map are
 * each gathered into a fresh collection, with list elements read by
 * deserializeHttpPackageConfigurationDocument on the shared deserializer, and are assigned once
 * complete. Keys outside OBJ_DESCRIPTOR are skipped, and the builder is corrected and built after
 * the object ends.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.HttpPackageConfiguration
import aws.sdk.kotlin.services.mediatailor.model.VodSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeVodSourceDocument(deserializer: Deserializer): VodSource {
    val builder = VodSource.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val HTTPPACKAGECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HttpPackageConfigurations"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(HTTPPACKAGECONFIGURATIONS_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The lambda's last expression, col0, is what deserializeList returns, so the
                // assignment receives the finished list.
                HTTPPACKAGECONFIGURATIONS_DESCRIPTOR.index -> builder.httpPackageConfigurations =
                    deserializer.deserializeList(HTTPPACKAGECONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<HttpPackageConfiguration>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and then skipped via continue, so
                            // [{...}, null, {...}] yields a two-element list. deserializeNull
                            // moves past the null so the next hasNextElement starts at the
                            // following element.
                            val el0 = if (nextHasValue()) { deserializeHttpPackageConfigurationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SOURCELOCATIONNAME_DESCRIPTOR.index -> builder.sourceLocationName = deserializeString()
                TAGS_DESCRIPTOR.index -> {
                    // Same collection pattern as the list: the map is filled locally and assigned
                    // after the JSON map closes, and an empty JSON map still sets tags to an empty
                    // map.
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
                // This branch comes after the collection branches, but values are matched by
                // index, so its position in the JSON relative to the list and map does not matter.
                VODSOURCENAME_DESCRIPTOR.index -> builder.vodSourceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
