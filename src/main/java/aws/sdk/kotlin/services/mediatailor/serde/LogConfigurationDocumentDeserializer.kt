/*
 * Reads a JSON log-configuration object into a LogConfiguration by declaring one descriptor per
 * member, registering them in an object descriptor, and looping over the fields the deserializer
 * reports. Nested objects go to their own document deserializers on the same deserializer, the
 * strategy list is built inline, and the builder is finished only after the loop ends.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.LogConfiguration
import aws.sdk.kotlin.services.mediatailor.model.LoggingStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLogConfigurationDocument(deserializer: Deserializer): LogConfiguration {
    val builder = LogConfiguration.Builder()
    val ADSINTERACTIONLOG_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("AdsInteractionLog"),
    )
    val ENABLEDLOGGINGSTRATEGIES_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("EnabledLoggingStrategies"),
    )
    val MANIFESTSERVICEINTERACTIONLOG_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("ManifestServiceInteractionLog"),
    )
    val PERCENTENABLED_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Integer,
        JsonSerialName("PercentEnabled"),
    )
    // Registering each field here gives its descriptor the index that the loop below compares
    // against, so a descriptor left out of this block would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADSINTERACTIONLOG_DESCRIPTOR)
        field(ENABLEDLOGGINGSTRATEGIES_DESCRIPTOR)
        field(MANIFESTSERVICEINTERACTIONLOG_DESCRIPTOR)
        field(PERCENTENABLED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A member that appears twice is assigned twice, so the last value wins; unknown
            // members fall to skipValue, which keeps the reader aligned on the next member.
            when (findNextFieldIndex()) {
                ADSINTERACTIONLOG_DESCRIPTOR.index -> builder.adsInteractionLog = deserializeAdsInteractionLogDocument(deserializer)
                ENABLEDLOGGINGSTRATEGIES_DESCRIPTOR.index -> builder.enabledLoggingStrategies =
                    deserializer.deserializeList(ENABLEDLOGGINGSTRATEGIES_DESCRIPTOR) {
                        // For ["A", null, "B"] this yields two strategies, each string mapped
                        // through LoggingStrategy.fromValue.
                        val col0 = mutableListOf<LoggingStrategy>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString().let { LoggingStrategy.fromValue(it) } } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                MANIFESTSERVICEINTERACTIONLOG_DESCRIPTOR.index -> builder.manifestServiceInteractionLog = deserializeManifestServiceInteractionLogDocument(deserializer)
                PERCENTENABLED_DESCRIPTOR.index -> builder.percentEnabled = deserializeInt()
                // findNextFieldIndex returning null marks the end of the object and is the loop's
                // only normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every member present in the input has been assigned, so it sees the full set
    // before build.
    builder.correctErrors()
    return builder.build()
}
