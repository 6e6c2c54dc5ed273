/*
 * Writes a ScheduleConfiguration as a JSON object, handing each non-null nested member to its own
 * document serializer (serializeClipRangeDocument or serializeTransitionDocument), which writes
 * the inner object.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ScheduleConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScheduleConfigurationDocument(serializer: Serializer, input: ScheduleConfiguration) {
    val CLIPRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClipRange"))
    val TRANSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Transition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIPRANGE_DESCRIPTOR)
        field(TRANSITION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member produces no key at all, so an input with both members null serializes to
        // an empty object {}.
        input.clipRange?.let { field(CLIPRANGE_DESCRIPTOR, it, ::serializeClipRangeDocument) }
        input.transition?.let { field(TRANSITION_DESCRIPTOR, it, ::serializeTransitionDocument) }
    }
}
