package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.Alert
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads a JSON object into an Alert. The loop maps each known member to its Builder slot: three
 * strings, one timestamp and one list of related ARNs. It skips unknown members and stops when
 * findNextFieldIndex returns null. correctErrors runs before build.
 */
fun deserializeAlertDocument(deserializer: Deserializer): Alert {
    val builder = Alert.Builder()
    val ALERTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertCode"))
    val ALERTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertMessage"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
    val RELATEDRESOURCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RelatedResourceArns"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALERTCODE_DESCRIPTOR)
        field(ALERTMESSAGE_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(RELATEDRESOURCEARNS_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALERTCODE_DESCRIPTOR.index -> builder.alertCode = deserializeString()
                ALERTMESSAGE_DESCRIPTOR.index -> builder.alertMessage = deserializeString()
                // The timestamp is read as a JSON number counted in seconds from the Unix epoch,
                // so an ISO string in this field would not match this format.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RELATEDRESOURCEARNS_DESCRIPTOR.index -> builder.relatedResourceArns =
                    deserializer.deserializeList(RELATEDRESOURCEARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null array entries are consumed and dropped by continue, so for
                            // ["a", null] the list ends up with one element.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        // An empty array yields an empty list, not null.
                        col0
                    }
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the input remain at their Builder defaults until correctErrors runs.
    builder.correctErrors()
    return builder.build()
}
