/*
 * Writes an AudienceMedia as a JSON object with an AlternateMedia array and an Audience string,
 * and leaves out either member when it is null. Each array element is handed to
 * serializeAlternateMediaDocument, so the nested objects follow that function's layout.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AudienceMedia
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAudienceMediaDocument(serializer: Serializer, input: AudienceMedia) {
    val ALTERNATEMEDIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AlternateMedia"))
    val AUDIENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Audience"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALTERNATEMEDIA_DESCRIPTOR)
        field(AUDIENCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no AlternateMedia key at all, while an empty list still opens a list
        // field with no elements in it.
        input.alternateMedia?.let { list0 ->
            listField(ALTERNATEMEDIA_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAlternateMediaDocument))
                }
            }
        }
        input.audience?.let { field(AUDIENCE_DESCRIPTOR, it) }
    }
}
