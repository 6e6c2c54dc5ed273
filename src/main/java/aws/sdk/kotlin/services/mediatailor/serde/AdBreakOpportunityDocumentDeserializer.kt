/*
 * Reads an AdBreakOpportunity from a JSON object into a builder, keeping only OffsetMillis and
 * skipping any other member, then builds the model.
 */
package aws.sdk.kotlin.services.mediatailor.serde

import aws.sdk.kotlin.services.mediatailor.model.AdBreakOpportunity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAdBreakOpportunityDocument(deserializer: Deserializer): AdBreakOpportunity {
    val builder = AdBreakOpportunity.Builder()
    val OFFSETMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OffsetMillis"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OFFSETMILLIS_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which stops the loop. Unknown keys
        // are skipped so that they do not break parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                OFFSETMILLIS_DESCRIPTOR.index -> builder.offsetMillis = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build so the builder can fill in required members that the JSON
    // left out.
    builder.correctErrors()
    return builder.build()
}
