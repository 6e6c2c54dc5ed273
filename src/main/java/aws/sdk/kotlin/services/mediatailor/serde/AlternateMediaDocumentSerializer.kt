/*
 * Writes an AlternateMedia value as a JSON object through the smithy Serializer. Each JSON key and
 * its kind is given by a field descriptor, and the descriptors are grouped into one object
 * descriptor. Inside serializeStruct, each non-null property is written under its descriptor. The
 * nested clip range and ad break values are passed to their own document serializers.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AlternateMedia
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local values, so they are rebuilt on every call to this function.
 */
fun serializeAlternateMediaDocument(serializer: Serializer, input: AlternateMedia) {
    val ADBREAKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdBreaks"))
    val CLIPRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClipRange"))
    val DURATIONMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DurationMillis"))
    val LIVESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LiveSourceName"))
    val SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ScheduledStartTimeMillis"))
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    // OBJ_DESCRIPTOR registers all seven fields for the struct, and each field written below uses
    // one of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADBREAKS_DESCRIPTOR)
        field(CLIPRANGE_DESCRIPTOR)
        field(DURATIONMILLIS_DESCRIPTOR)
        field(LIVESOURCENAME_DESCRIPTOR)
        field(SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.let writes a key only when the property is non-null, so a null property is left
        // out rather than written as null.
        input.sourceLocationName?.let { field(SOURCELOCATIONNAME_DESCRIPTOR, it) }
        input.liveSourceName?.let { field(LIVESOURCENAME_DESCRIPTOR, it) }
        input.vodSourceName?.let { field(VODSOURCENAME_DESCRIPTOR, it) }
        // clipRange is written as a nested object, with serializeClipRangeDocument supplying its
        // contents.
        input.clipRange?.let { field(CLIPRANGE_DESCRIPTOR, it, ::serializeClipRangeDocument) }
        input.scheduledStartTimeMillis?.let { field(SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR, it) }
        // Only a null adBreaks list is left out. An empty list still produces an empty AdBreaks
        // array.
        input.adBreaks?.let { list ->
            listField(ADBREAKS_DESCRIPTOR) {
                // Each ad break is wrapped by asSdkSerializable, so serializeAdBreakDocument
                // writes it as one array element.
                list.forEach { el0 ->
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAdBreakDocument))
                }
            }
        }
        input.durationMillis?.let { field(DURATIONMILLIS_DESCRIPTOR, it) }
    }
}
