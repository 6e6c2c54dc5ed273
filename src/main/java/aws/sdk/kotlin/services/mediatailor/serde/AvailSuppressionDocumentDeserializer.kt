/*
 * Reads a JSON object into an AvailSuppression, taking Mode as an enum parsed from a string and
 * Value as a plain string. Unknown keys are passed over with skipValue, and
 * builder.correctErrors() runs only after the whole object has been consumed, just before build().
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AvailSuppression
import aws.sdk.kotlin.services.mediatailor.model.Mode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAvailSuppressionDocument(deserializer: Deserializer): AvailSuppression {
    val builder = AvailSuppression.Builder()
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Mode"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Mode arrives as a string and Mode.fromValue converts it, so the enum's value
                // strings have to match what appears on the wire.
                MODE_DESCRIPTOR.index -> builder.mode = Mode.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
