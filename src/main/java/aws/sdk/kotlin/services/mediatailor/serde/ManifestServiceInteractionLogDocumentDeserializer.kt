/*
 * Reads a JSON object into a ManifestServiceInteractionLog through its Builder, walking the
 * object's keys until none remain and filling only the ExcludeEventTypes list. The field and
 * object descriptors are rebuilt on every call and tie the JSON key to the index that
 * findNextFieldIndex reports.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.ManifestServiceExcludeEventType
import aws.sdk.kotlin.services.mediatailor.model.ManifestServiceInteractionLog
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManifestServiceInteractionLogDocument(deserializer: Deserializer): ManifestServiceInteractionLog {
    val builder = ManifestServiceInteractionLog.Builder()
    val EXCLUDEEVENTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludeEventTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDEEVENTTYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more keys and ends the loop. Keys not in
            // OBJ_DESCRIPTOR are consumed by skipValue, so the next lookup starts at a key.
            when (findNextFieldIndex()) {
                EXCLUDEEVENTTYPES_DESCRIPTOR.index -> builder.excludeEventTypes = deserializer.deserializeList(EXCLUDEEVENTTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<ManifestServiceExcludeEventType>()
                    while (hasNextElement()) {
                        // A JSON null entry must still be read with deserializeNull to move past
                        // it, and then it is dropped, so three entries with one null give a
                        // two-element list.
                        val el0 = if (nextHasValue()) {
                            ManifestServiceExcludeEventType.fromValue(deserializeString())
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
