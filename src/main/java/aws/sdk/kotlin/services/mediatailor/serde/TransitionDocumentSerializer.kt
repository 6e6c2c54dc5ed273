/*
 * Writes a Transition as a struct of five fields, declared in the descriptor in the same order
 * they are emitted. The duration, start-time and program fields are written only when non-null.
 * The relative position and the type are written on every call.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.Transition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTransitionDocument(serializer: Serializer, input: Transition) {
    val DURATIONMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DurationMillis"))
    val RELATIVEPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RelativePosition"))
    val RELATIVEPROGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RelativeProgram"))
    val SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ScheduledStartTimeMillis"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONMILLIS_DESCRIPTOR)
        field(RELATIVEPOSITION_DESCRIPTOR)
        field(RELATIVEPROGRAM_DESCRIPTOR)
        field(SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null durationMillis produces no DurationMillis key at all, rather than a JSON null.
        input.durationMillis?.let { field(DURATIONMILLIS_DESCRIPTOR, it) }
        // The enum is written through its value property rather than as the enum object. Since let
        // here has no safe-call, the RelativePosition field is present on every call.
        input.relativePosition.let { field(RELATIVEPOSITION_DESCRIPTOR, it.value) }
        input.relativeProgram?.let { field(RELATIVEPROGRAM_DESCRIPTOR, it) }
        input.scheduledStartTimeMillis?.let { field(SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR, it) }
        field(TYPE_DESCRIPTOR, input.type)
    }
}
