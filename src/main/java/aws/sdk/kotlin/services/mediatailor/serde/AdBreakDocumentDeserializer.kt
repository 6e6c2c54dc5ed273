/*
 * Reads one JSON object into an AdBreak, storing each recognised field on a single builder. The
 * field descriptors are registered in an object descriptor so that findNextFieldIndex can map each
 * JSON key to a descriptor index. Scalar fields are decoded inline, while nested objects and list
 * elements go to their own document deserializers. Unknown keys are skipped, and the builder is
 * finished only after the field loop ends.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.sdk.kotlin.services.mediatailor.model.KeyValuePair
import aws.sdk.kotlin.services.mediatailor.model.MessageType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAdBreakDocument(deserializer: Deserializer): AdBreak {
    val builder = AdBreak.Builder()
    val ADBREAKMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdBreakMetadata"))
    val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MessageType"))
    val OFFSETMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OffsetMillis"))
    val SLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Slate"))
    val SPLICEINSERTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SpliceInsertMessage"))
    val TIMESIGNALMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimeSignalMessage"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADBREAKMETADATA_DESCRIPTOR)
        field(MESSAGETYPE_DESCRIPTOR)
        field(OFFSETMILLIS_DESCRIPTOR)
        field(SLATE_DESCRIPTOR)
        field(SPLICEINSERTMESSAGE_DESCRIPTOR)
        field(TIMESIGNALMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object has no more keys, which is the only
            // exit from this loop.
            when (findNextFieldIndex()) {
                ADBREAKMETADATA_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence of the key, so if AdBreakMetadata
                    // appears twice, the later list replaces the earlier one on the builder.
                    val col0 = mutableListOf<KeyValuePair>()
                    deserializer.deserializeList(ADBREAKMETADATA_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                val el0 = deserializeKeyValuePairDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.adBreakMetadata = col0
                }
                // The enum arrives as a plain JSON string and is mapped to MessageType only after
                // it has been read.
                MESSAGETYPE_DESCRIPTOR.index -> builder.messageType = deserializeString().let { MessageType.fromValue(it) }
                OFFSETMILLIS_DESCRIPTOR.index -> builder.offsetMillis = deserializeLong()
                SLATE_DESCRIPTOR.index -> builder.slate = deserializeSlateSourceDocument(deserializer)
                SPLICEINSERTMESSAGE_DESCRIPTOR.index -> builder.spliceInsertMessage = deserializeSpliceInsertMessageDocument(deserializer)
                TIMESIGNALMESSAGE_DESCRIPTOR.index -> builder.timeSignalMessage = deserializeTimeSignalMessageDocument(deserializer)
                // Unknown keys have their values consumed, so the reader stays aligned on the next
                // key instead of misreading a nested value as a field name.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
