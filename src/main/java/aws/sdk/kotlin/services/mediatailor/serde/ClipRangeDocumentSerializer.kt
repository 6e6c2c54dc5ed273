/*
 * Writes a ClipRange as a JSON object with EndOffsetMillis and StartOffsetMillis and leaves out
 * each offset that is null.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ClipRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeClipRangeDocument(serializer: Serializer, input: ClipRange) {
    val ENDOFFSETMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("EndOffsetMillis"))
    val STARTOFFSETMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("StartOffsetMillis"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDOFFSETMILLIS_DESCRIPTOR)
        field(STARTOFFSETMILLIS_DESCRIPTOR)
    }

    // Both values go out as JSON numbers through the Long descriptors, the same kind the
    // deserializer reads with deserializeLong.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A zero offset is non-null and is therefore written as 0; only a missing offset drops the
        // key.
        input.endOffsetMillis?.let { field(ENDOFFSETMILLIS_DESCRIPTOR, it) }
        input.startOffsetMillis?.let { field(STARTOFFSETMILLIS_DESCRIPTOR, it) }
    }
}
