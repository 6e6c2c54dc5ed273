/*
 * Writes a CdnConfiguration as a JSON object with AdSegmentUrlPrefix and ContentSegmentUrlPrefix,
 * the same two keys deserializeCdnConfigurationDocument reads.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.CdnConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCdnConfigurationDocument(serializer: Serializer, input: CdnConfiguration) {
    val ADSEGMENTURLPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdSegmentUrlPrefix"))
    val CONTENTSEGMENTURLPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentSegmentUrlPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADSEGMENTURLPREFIX_DESCRIPTOR)
        field(CONTENTSEGMENTURLPREFIX_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each prefix is written only when it is non-null, so a round trip through the
        // deserializer leaves an unset prefix unset instead of turning it into an explicit JSON
        // null.
        input.adSegmentUrlPrefix?.let { field(ADSEGMENTURLPREFIX_DESCRIPTOR, it) }
        input.contentSegmentUrlPrefix?.let { field(CONTENTSEGMENTURLPREFIX_DESCRIPTOR, it) }
    }
}
