/*
 * Holds the two helpers behind the update-program deserializer: one turns a failed reply into a
 * thrown MediaTailorException, the other reads a JSON reply body into the response builder. Error
 * handling reads the whole body once and wraps it into the response so error metadata can be
 * attached, then parses the code and message. A body that cannot be parsed still throws, with the
 * parse failure as its cause. Body reading declares one descriptor per known JSON key and
 * dispatches on the index the JSON deserializer reports for each key in turn.
 */
@file:JvmName("UpdateProgramOperationDeserializerKt")

package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.UpdateProgramResponse
import aws.sdk.kotlin.services.mediatailor.serde.deserializeAdBreakDocument
import aws.sdk.kotlin.services.mediatailor.serde.deserializeClipRangeDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Declared as Nothing because every path ends in a throw, so the caller's status check needs no
 * return value.
 */
internal suspend fun throwUpdateProgramError(context: ExecutionContext, call: HttpCall): Nothing {
    // These bytes are the single source for both the error parse and the payload wrapped into the
    // response.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // No error details were parsed, so metadata is attached with null details and only the
        // wrapped response.
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Every error code, known or unknown, becomes a MediaTailorException carrying the parsed
    // message.
    val ex = when(errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }
    // Attaches the wrapped response and the parsed details to the exception before it leaves this
    // function.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateProgramOperationBody(builder: UpdateProgramResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Each descriptor pairs the JSON key with the kind of value expected under it.
    val adBreaksDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdBreaks"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val channelNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelName"))
    val clipRangeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClipRange"))
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val durationMillisDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DurationMillis"))
    val liveSourceNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LiveSourceName"))
    val programNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProgramName"))
    val scheduledStartTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledStartTime"))
    val sourceLocationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val vodSourceNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex reports and
    // the when below matches on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(adBreaksDescriptor)
        field(arnDescriptor)
        field(channelNameDescriptor)
        field(clipRangeDescriptor)
        field(creationTimeDescriptor)
        field(durationMillisDescriptor)
        field(liveSourceNameDescriptor)
        field(programNameDescriptor)
        field(scheduledStartTimeDescriptor)
        field(sourceLocationNameDescriptor)
        field(vodSourceNameDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled one at a time in whatever order they appear; a key not listed here
        // falls to skipValue, so extra keys do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // JSON nulls inside the array are consumed but not added, so [a, null, b] yields a
                // two-element list.
                adBreaksDescriptor.index -> builder.adBreaks = buildList {
                    deserializer.deserializeList(adBreaksDescriptor) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                add(deserializeAdBreakDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                arnDescriptor.index -> builder.arn = deserializeString()
                channelNameDescriptor.index -> builder.channelName = deserializeString()
                // The nested object is read by a shared helper through the same deserializer,
                // which then continues with the next key.
                clipRangeDescriptor.index -> builder.clipRange = deserializeClipRangeDocument(deserializer)
                // The timestamp arrives as a string of epoch seconds; for example, "1.5" becomes
                // one and a half seconds after the epoch.
                creationTimeDescriptor.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                durationMillisDescriptor.index -> builder.durationMillis = deserializeLong()
                liveSourceNameDescriptor.index -> builder.liveSourceName = deserializeString()
                programNameDescriptor.index -> builder.programName = deserializeString()
                scheduledStartTimeDescriptor.index -> builder.scheduledStartTime = Instant.fromEpochSeconds(deserializeString())
                sourceLocationNameDescriptor.index -> builder.sourceLocationName = deserializeString()
                vodSourceNameDescriptor.index -> builder.vodSourceName = deserializeString()
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
