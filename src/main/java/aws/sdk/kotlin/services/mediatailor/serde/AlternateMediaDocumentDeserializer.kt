package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.sdk.kotlin.services.mediatailor.model.AlternateMedia
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a JSON object into AlternateMedia. A list of AdBreak objects and a nested ClipRange are
 * passed to their own document readers on the same deserializer. Two Long values and three strings
 * are read directly. Unknown members are skipped, the loop ends when findNextFieldIndex returns
 * null, and correctErrors runs before build.
 */
fun deserializeAlternateMediaDocument(deserializer: Deserializer): AlternateMedia {
    val builder = AlternateMedia.Builder()
    val ADBREAKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdBreaks"))
    val CLIPRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClipRange"))
    val DURATIONMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DurationMillis"))
    val LIVESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LiveSourceName"))
    val SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ScheduledStartTimeMillis"))
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADBREAKS_DESCRIPTOR)
        field(CLIPRANGE_DESCRIPTOR)
        field(DURATIONMILLIS_DESCRIPTOR)
        field(LIVESOURCENAME_DESCRIPTOR)
        field(SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each AdBreak element is read by deserializeAdBreakDocument, which consumes that
                // whole nested object before the next hasNextElement check.
                ADBREAKS_DESCRIPTOR.index -> builder.adBreaks = deserializer.deserializeList(ADBREAKS_DESCRIPTOR) {
                    val col0 = mutableListOf<AdBreak>()
                    while (hasNextElement()) {
                        // An if/else drops null entries, with the same effect as the continue used
                        // in the other list readers: [{...}, null] yields one AdBreak.
                        if (nextHasValue()) col0.add(deserializeAdBreakDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // ClipRange is a nested struct, so its reader takes the full sub-object before the
                // loop asks for the next field.
                CLIPRANGE_DESCRIPTOR.index -> builder.clipRange = deserializeClipRangeDocument(deserializer)
                // DurationMillis and ScheduledStartTimeMillis are both read as Long values with no
                // range check here.
                DURATIONMILLIS_DESCRIPTOR.index -> builder.durationMillis = deserializeLong()
                LIVESOURCENAME_DESCRIPTOR.index -> builder.liveSourceName = deserializeString()
                SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR.index -> builder.scheduledStartTimeMillis = deserializeLong()
                SOURCELOCATIONNAME_DESCRIPTOR.index -> builder.sourceLocationName = deserializeString()
                VODSOURCENAME_DESCRIPTOR.index -> builder.vodSourceName = deserializeString()
                // findNextFieldIndex returns null when the object has no more members, which is
                // the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that were absent from the input are left for correctErrors to handle before build.
    builder.correctErrors()
    return builder.build()
}
