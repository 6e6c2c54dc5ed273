/*
 * Reads an AdConditioningConfiguration from a JSON object, turning its single
 * StreamingMediaFileConditioning string into the enum through fromValue and skipping every other
 * member. Fields go into a builder, which correctErrors adjusts before build returns the model.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdConditioningConfiguration
import aws.sdk.kotlin.services.mediatailor.model.StreamingMediaFileConditioning
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAdConditioningConfigurationDocument(deserializer: Deserializer): AdConditioningConfiguration {
    val builder = AdConditioningConfiguration.Builder()
    val STREAMINGMEDIAFILECONDITIONING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StreamingMediaFileConditioning"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMINGMEDIAFILECONDITIONING_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each pass of the loop reads one member. A null index means the object is exhausted,
            // and any other index is skipped.
            when (findNextFieldIndex()) {
                // The value is read as a plain string and only then mapped to the enum, so the
                // mapping depends entirely on what StreamingMediaFileConditioning.fromValue
                // accepts.
                STREAMINGMEDIAFILECONDITIONING_DESCRIPTOR.index -> builder.streamingMediaFileConditioning = StreamingMediaFileConditioning.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
