/*
 * Writes a DashConfigurationForPut as a JSON object that holds at most one member, MpdLocation,
 * using the same serial name the DashConfiguration reader expects.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.DashConfigurationForPut
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDashConfigurationForPutDocument(serializer: Serializer, input: DashConfigurationForPut) {
    val MPDLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MpdLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MPDLOCATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null mpdLocation writes no member at all, so the object comes out as {} rather than
        // carrying a JSON null.
        input.mpdLocation?.let { field(MPDLOCATION_DESCRIPTOR, it) }
    }
}
