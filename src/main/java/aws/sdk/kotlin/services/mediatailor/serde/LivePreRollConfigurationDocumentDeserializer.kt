/*
 * Reads one LivePreRollConfiguration JSON object into the model, taking AdDecisionServerUrl as a
 * string and MaxDurationSeconds as an integer.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.LivePreRollConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLivePreRollConfigurationDocument(deserializer: Deserializer): LivePreRollConfiguration {
    val builder = LivePreRollConfiguration.Builder()
    val ADDECISIONSERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdDecisionServerUrl"))
    val MAXDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDECISIONSERVERURL_DESCRIPTOR)
        field(MAXDURATIONSECONDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order. findNextFieldIndex returns null at the closing brace, and
        // unknown keys are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDECISIONSERVERURL_DESCRIPTOR.index -> builder.adDecisionServerUrl = deserializeString()
                MAXDURATIONSECONDS_DESCRIPTOR.index -> builder.maxDurationSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty JSON object reaches correctErrors and build with neither member set.
    builder.correctErrors()
    return builder.build()
}
