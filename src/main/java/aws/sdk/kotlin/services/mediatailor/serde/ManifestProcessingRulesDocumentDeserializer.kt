/*
 * Reads a manifest-processing-rules object, passing its one known member, AdMarkerPassthrough, to
 * that struct's own deserializer and skipping every other member.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ManifestProcessingRules
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeManifestProcessingRulesDocument(deserializer: Deserializer): ManifestProcessingRules {
    val builder = ManifestProcessingRules.Builder()
    val ADMARKERPASSTHROUGH_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("AdMarkerPassthrough"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMARKERPASSTHROUGH_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer consumes the whole inner object from the shared
                // deserializer, so the loop resumes at the next outer member.
                ADMARKERPASSTHROUGH_DESCRIPTOR.index -> builder.adMarkerPassthrough = deserializeAdMarkerPassthroughDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If AdMarkerPassthrough was absent, the builder still holds no value for it when this runs
    // and build is called.
    builder.correctErrors()
    return builder.build()
}
