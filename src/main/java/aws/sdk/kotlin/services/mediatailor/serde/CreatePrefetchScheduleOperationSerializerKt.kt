/*
 * Encodes the JSON body of the create-prefetch-schedule request, holding every request member
 * except the two path labels. A descriptor is declared for each of the five body fields and
 * registered on one object descriptor. Inside serializeStruct, each member is written only when it
 * is non-null, so a request with no optional members yields an empty JSON object rather than
 * explicit nulls. Nested structures are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.CreatePrefetchScheduleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreatePrefetchScheduleOperationBody(context: ExecutionContext, input: CreatePrefetchScheduleRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are local, so they are rebuilt on every call; each JsonSerialName is the
    // exact key written into the JSON.
    val CONSUMPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Consumption"))
    val RECURRINGPREFETCHCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecurringPrefetchConfiguration"))
    val RETRIEVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Retrieval"))
    val SCHEDULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScheduleType"))
    val STREAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMPTION_DESCRIPTOR)
        field(RECURRINGPREFETCHCONFIGURATION_DESCRIPTOR)
        field(RETRIEVAL_DESCRIPTOR)
        field(SCHEDULETYPE_DESCRIPTOR)
        field(STREAMID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference writes the nested object's fields in place of this key.
        input.consumption?.let { field(CONSUMPTION_DESCRIPTOR, it, ::serializePrefetchConsumptionDocument) }
        input.recurringPrefetchConfiguration?.let { field(RECURRINGPREFETCHCONFIGURATION_DESCRIPTOR, it, ::serializeRecurringPrefetchConfigurationDocument) }
        input.retrieval?.let { field(RETRIEVAL_DESCRIPTOR, it, ::serializePrefetchRetrievalDocument) }
        // The enum is written as its value string, under a descriptor of kind Enum.
        input.scheduleType?.let { field(SCHEDULETYPE_DESCRIPTOR, it.value) }
        input.streamId?.let { field(STREAMID_DESCRIPTOR, it) }
    }

    // The bytes become the request body in CreatePrefetchScheduleOperationSerializer.
    return serializer.toByteArray()
}
