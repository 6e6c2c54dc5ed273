// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/** The name of a field in a JSON object. */
public data class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

private val factory = JsonFactory()

/** Writes JSON through jackson-core. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val gen = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { gen.writeStartObject() }
    override fun endStruct() = gen.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = gen.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = gen.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Long) = gen.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = gen.writeBooleanField(descriptor.serialName, value)

    /** Epoch seconds as a number, with a fraction only when the time has one. */
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        val seconds = BigDecimal.valueOf(value.value.epochSecond).add(BigDecimal.valueOf(value.value.nano.toLong(), 9))
        gen.writeNumberField(descriptor.serialName, seconds.stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it })
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        gen.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        gen.writeArrayFieldStart(descriptor.serialName)
        block()
        gen.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        gen.writeObjectFieldStart(descriptor.serialName)
        block()
        gen.writeEndObject()
    }

    override fun serializeString(value: String) = gen.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    override fun entry(key: String, value: String) = gen.writeStringField(key, value)

    override fun mapEntry(key: String, descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        gen.writeObjectFieldStart(key)
        block()
        gen.writeEndObject()
    }

    public fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }
}

/** Reads JSON through jackson-core, one token ahead; a field whose value is null is passed over. */
public class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer, ElementIterator, EntryIterator {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = parser.nextToken()
        return peeked
    }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(token: JsonToken) {
        val found = next()
        // A token that does not match throws IllegalStateException here, and deserializeInt or
        // deserializeLong on a non-integer throws NumberFormatException, whereas the runtime's
        // JSON deserializer reports bad input as its DeserializationException.
        if (found != token) throw IllegalStateException("expected $token but found $found")
    }

    private fun scalar(): String {
        val token = next()
        if (token == null || !token.isScalarValue || token == JsonToken.VALUE_NULL) throw IllegalStateException("expected a value but found $token")
        return parser.text
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return object : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun findNextFieldIndex(): Int? {
                while (true) {
                    if (next() == JsonToken.END_OBJECT) return null
                    val name = parser.currentName()
                    if (peek() == JsonToken.VALUE_NULL) { next(); continue }
                    return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: UNKNOWN_FIELD
                }
            }

            override fun skipValue() {
                val token = next()
                if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
            }
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator = apply { expect(JsonToken.START_ARRAY) }
    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) { next(); false } else true
    override fun hasNextEntry(): Boolean = if (peek() == JsonToken.END_OBJECT) { next(); false } else true

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String = scalar()
    override fun deserializeInt(): Int = scalar().toInt()
    override fun deserializeLong(): Long = scalar().toLong()
    override fun deserializeBoolean(): Boolean = scalar().toBooleanStrict()
    /**
     * The format argument is ignored and the text is always read as epoch seconds, whereas the
     * runtime parses the timestamp by the format it is given.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromEpochSeconds(scalar())

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private companion object {
        const val UNKNOWN_FIELD = -2
    }
}
