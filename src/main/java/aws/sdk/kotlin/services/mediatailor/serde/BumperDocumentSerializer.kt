/*
 * Writes a Bumper as a JSON object with EndUrl and StartUrl and leaves out either one that is
 * null, so a Bumper with only startUrl set produces an object with the StartUrl key alone.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.Bumper
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBumperDocument(serializer: Serializer, input: Bumper) {
    val ENDURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndUrl"))
    val STARTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDURL_DESCRIPTOR)
        field(STARTURL_DESCRIPTOR)
    }

    // Members are written in descriptor order, EndUrl before StartUrl.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.endUrl?.let { field(ENDURL_DESCRIPTOR, it) }
        input.startUrl?.let { field(STARTURL_DESCRIPTOR, it) }
    }
}
