/*
 * Reads a JSON object into a ClipRange, reading both EndOffsetMillis and StartOffsetMillis as Long
 * values. Other keys are skipped, and the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ClipRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeClipRangeDocument(deserializer: Deserializer): ClipRange {
    val builder = ClipRange.Builder()
    val ENDOFFSETMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("EndOffsetMillis"))
    val STARTOFFSETMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("StartOffsetMillis"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDOFFSETMILLIS_DESCRIPTOR)
        field(STARTOFFSETMILLIS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A JSON number such as 90000 is stored unchanged as a Long, with no unit
                // conversion here.
                ENDOFFSETMILLIS_DESCRIPTOR.index -> builder.endOffsetMillis = deserializeLong()
                STARTOFFSETMILLIS_DESCRIPTOR.index -> builder.startOffsetMillis = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs after the loop, so it sees every value that was read.
    builder.correctErrors()
    return builder.build()
}
