/*
 * Writes an AvailMatchingCriteria as a JSON object with DynamicVariable and Operator, the same two
 * keys deserializeAvailMatchingCriteriaDocument reads back.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AvailMatchingCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAvailMatchingCriteriaDocument(serializer: Serializer, input: AvailMatchingCriteria) {
    val DYNAMICVARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DynamicVariable"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DYNAMICVARIABLE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the other serializers here, both members are written without a null check, so
        // every output object carries both keys.
        field(DYNAMICVARIABLE_DESCRIPTOR, input.dynamicVariable)
        // The enum is written as its value string, the same form Operator.fromValue reads back.
        field(OPERATOR_DESCRIPTOR, input.operator.value)
    }
}
