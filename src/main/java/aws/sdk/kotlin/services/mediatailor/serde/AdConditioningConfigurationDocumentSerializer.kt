/*
 * Writes an AdConditioningConfiguration as a JSON object whose only possible member is
 * StreamingMediaFileConditioning, and it writes the enum's string value rather than its Kotlin
 * name. The descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdConditioningConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAdConditioningConfigurationDocument(serializer: Serializer, input: AdConditioningConfiguration) {
    val STREAMINGMEDIAFILECONDITIONING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StreamingMediaFileConditioning"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMINGMEDIAFILECONDITIONING_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the property is null, the field is left out entirely and the struct is written with
        // no members.
        input.streamingMediaFileConditioning?.let { field(STREAMINGMEDIAFILECONDITIONING_DESCRIPTOR, it.value) }
    }
}
