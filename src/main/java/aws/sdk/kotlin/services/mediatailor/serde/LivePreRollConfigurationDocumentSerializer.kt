/*
 * Writes a LivePreRollConfiguration as a JSON object with AdDecisionServerUrl and
 * MaxDurationSeconds. The put-playback-configuration body serializer calls it for its nested
 * pre-roll member.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.LivePreRollConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLivePreRollConfigurationDocument(serializer: Serializer, input: LivePreRollConfiguration) {
    val ADDECISIONSERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdDecisionServerUrl"))
    val MAXDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDECISIONSERVERURL_DESCRIPTOR)
        field(MAXDURATIONSECONDS_DESCRIPTOR)
    }

    // Each member is written only when non-null, so a configuration with only maxDurationSeconds
    // 30 serializes as an object holding just MaxDurationSeconds: 30.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.adDecisionServerUrl?.let { field(ADDECISIONSERVERURL_DESCRIPTOR, it) }
        input.maxDurationSeconds?.let { field(MAXDURATIONSECONDS_DESCRIPTOR, it) }
    }
}
