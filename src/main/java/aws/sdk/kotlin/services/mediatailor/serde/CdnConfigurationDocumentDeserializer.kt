/*
 * Reads a JSON object into a CdnConfiguration with two string prefixes, AdSegmentUrlPrefix and
 * ContentSegmentUrlPrefix. The struct loop maps each recognised key to its builder property, skips
 * any other key with skipValue, and stops when findNextFieldIndex yields null. A key that is
 * missing from the JSON leaves its property unset.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.CdnConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCdnConfigurationDocument(deserializer: Deserializer): CdnConfiguration {
    val builder = CdnConfiguration.Builder()
    val ADSEGMENTURLPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdSegmentUrlPrefix"))
    val CONTENTSEGMENTURLPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentSegmentUrlPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADSEGMENTURLPREFIX_DESCRIPTOR)
        field(CONTENTSEGMENTURLPREFIX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADSEGMENTURLPREFIX_DESCRIPTOR.index -> builder.adSegmentUrlPrefix = deserializeString()
                CONTENTSEGMENTURLPREFIX_DESCRIPTOR.index -> builder.contentSegmentUrlPrefix = deserializeString()
                // Reaching the end of the object is the only way out of the loop; without this
                // branch it would never terminate.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
