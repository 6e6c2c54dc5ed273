/*
 * Converts an AdBreak model into a JSON object by declaring a descriptor for each of its six JSON
 * members, grouping them into one object descriptor, and then writing the members that are set
 * inside serializeStruct. Nested Slate, SpliceInsertMessage and TimeSignalMessage values, and each
 * AdBreakMetadata entry, are written by their own document serializer functions.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAdBreakDocument(serializer: Serializer, input: AdBreak) {
    // The JsonSerialName strings are the exact JSON keys that are written, so renaming one changes
    // the output.
    val ADBREAKMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdBreakMetadata"))
    val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MessageType"))
    val OFFSETMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OffsetMillis"))
    val SLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Slate"))
    val SPLICEINSERTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SpliceInsertMessage"))
    val TIMESIGNALMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimeSignalMessage"))
    
    // The object descriptor has to list every field descriptor before serializeStruct uses it to
    // write members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADBREAKMETADATA_DESCRIPTOR)
        field(MESSAGETYPE_DESCRIPTOR)
        field(OFFSETMILLIS_DESCRIPTOR)
        field(SLATE_DESCRIPTOR)
        field(SPLICEINSERTMESSAGE_DESCRIPTOR)
        field(TIMESIGNALMESSAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null messageType writes no key at all, and a set one is written as its string value
        // rather than the enum name.
        input.messageType?.let { field(MESSAGETYPE_DESCRIPTOR, it.value) }
        // offsetMillis is written without a null check, unlike the optional members around it.
        field(OFFSETMILLIS_DESCRIPTOR, input.offsetMillis)
        input.slate?.let {
            field(SLATE_DESCRIPTOR, it, ::serializeSlateSourceDocument)
        }
        
        input.spliceInsertMessage?.let { field(SPLICEINSERTMESSAGE_DESCRIPTOR, it, ::serializeSpliceInsertMessageDocument) }
        
        input.timeSignalMessage?.let { field(TIMESIGNALMESSAGE_DESCRIPTOR, it, ::serializeTimeSignalMessageDocument) }
        
        // AdBreakMetadata is written last and only when non-null, so an empty list still produces
        // an empty JSON array. Each element goes through serializeKeyValuePairDocument, so two
        // entries produce two nested objects.
        if (input.adBreakMetadata != null) {
            listField(ADBREAKMETADATA_DESCRIPTOR) {
                for (el0 in input.adBreakMetadata) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValuePairDocument))
                }
            }
        }
        
    }
}
