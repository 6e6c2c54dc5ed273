/*
 * Produces the JSON body bytes for UpdateProgram. A fresh JsonSerializer is filled with up to two
 * lists, each element written by its own document serializer wrapped via asSdkSerializable, and
 * the accumulated bytes are returned.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.UpdateProgramRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes AdBreaks and AudienceMedia; channelName and programName travel in the URL path.
 */
internal fun serializeUpdateProgramOperationBody(context: ExecutionContext, input: UpdateProgramRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADBREAKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdBreaks"))
    val AUDIENCEMEDIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AudienceMedia"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADBREAKS_DESCRIPTOR)
        field(AUDIENCEMEDIA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key, while an empty non-null list still writes the key; for
        // example, adBreaks = emptyList() gives {"AdBreaks":[]}.
        input.adBreaks?.let { list0 ->
            listField(ADBREAKS_DESCRIPTOR) {
                for (el0 in list0) serializeSdkSerializable(asSdkSerializable(el0, ::serializeAdBreakDocument))
            }
        }
        input.audienceMedia?.let { list0 ->
            listField(AUDIENCEMEDIA_DESCRIPTOR) {
                for (el0 in list0) serializeSdkSerializable(asSdkSerializable(el0, ::serializeAudienceMediaDocument))
            }
        }
    }

    // Called after serializeStruct returns and the object is closed, so the bytes form a complete
    // JSON document.
    return serializer.toByteArray()
}
