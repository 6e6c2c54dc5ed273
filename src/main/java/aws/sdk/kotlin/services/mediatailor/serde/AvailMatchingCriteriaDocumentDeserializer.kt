/*
 * Reads a JSON object into an AvailMatchingCriteria by looping over its keys, storing
 * DynamicVariable as a string and Operator as an enum parsed from its string form. Keys that are
 * not in the descriptor are skipped, and the loop ends when no further field index is found.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AvailMatchingCriteria
import aws.sdk.kotlin.services.mediatailor.model.Operator
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAvailMatchingCriteriaDocument(deserializer: Deserializer): AvailMatchingCriteria {
    val builder = AvailMatchingCriteria.Builder()
    val DYNAMICVARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DynamicVariable"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DYNAMICVARIABLE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DYNAMICVARIABLE_DESCRIPTOR.index -> builder.dynamicVariable = deserializeString()
                // The enum arrives as a plain string, so it is read with deserializeString and
                // only then mapped through Operator.fromValue.
                OPERATOR_DESCRIPTOR.index -> builder.operator = Operator.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
