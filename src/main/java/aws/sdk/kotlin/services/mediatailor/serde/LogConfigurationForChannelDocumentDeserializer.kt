/*
 * Reads a channel log-configuration object whose single known member, LogTypes, is a list of
 * strings converted to LogType values. Every other member is skipped, and the builder is finished
 * after the struct closes.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.LogConfigurationForChannel
import aws.sdk.kotlin.services.mediatailor.model.LogType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLogConfigurationForChannelDocument(deserializer: Deserializer): LogConfigurationForChannel {
    val builder = LogConfigurationForChannel.Builder()
    val LOGTYPES_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("LogTypes"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGTYPES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is collected into a fresh mutable list and assigned in one step, so a
                // repeated LogTypes member replaces the earlier one rather than extending it.
                LOGTYPES_DESCRIPTOR.index -> builder.logTypes =
                    deserializer.deserializeList(LOGTYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<LogType>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString().let { LogType.fromValue(it) } } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null from findNextFieldIndex means the object has no more members.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
