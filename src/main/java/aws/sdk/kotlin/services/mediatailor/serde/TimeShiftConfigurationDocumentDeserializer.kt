/*
 * Reads a TimeShiftConfiguration from a JSON-style struct. Each incoming field is matched against
 * the one descriptor, MaxTimeDelaySeconds, and its integer is copied into a builder. Any other
 * field is skipped, and the builder is built once no fields remain.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.TimeShiftConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeTimeShiftConfigurationDocument(deserializer: Deserializer): TimeShiftConfiguration {
    val builder = TimeShiftConfiguration.Builder()
    val MAXTIMEDELAYSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxTimeDelaySeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXTIMEDELAYSECONDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop exits only when findNextFieldIndex returns null. An unknown key such as "Foo"
        // goes to skipValue, so reading carries on past it instead of failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAXTIMEDELAYSECONDS_DESCRIPTOR.index -> builder.maxTimeDelaySeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
