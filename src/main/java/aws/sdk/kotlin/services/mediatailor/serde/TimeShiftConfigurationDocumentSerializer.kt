/*
 * Writes a TimeShiftConfiguration as a struct with a single integer field, MaxTimeDelaySeconds. It
 * uses the same serial name the matching deserializer looks for, so output from one can be read
 * back by the other.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.TimeShiftConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTimeShiftConfigurationDocument(serializer: Serializer, input: TimeShiftConfiguration) {
    val MAXTIMEDELAYSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxTimeDelaySeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXTIMEDELAYSECONDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // No null guard surrounds this call, so the field is written on every call, unlike the
        // guarded optional fields in the other serializers.
        field(MAXTIMEDELAYSECONDS_DESCRIPTOR, input.maxTimeDelaySeconds)
    }
}
