// Stand-in for the runtime's JSON serde, on jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

class JsonSerialName(val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.firstNotNullOf { it as? JsonSerialName }.name

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun endStruct() = generator.writeEndObject()
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Double) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val parser = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }
    private fun next(): JsonToken? = peek().also { peeked = null }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        // The first token is consumed without checking that it opens an object, whereas the
        // runtime's JSON deserializer throws on an unexpected token.
        next()
        structs.addLast(descriptor)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        val fields = structs.last().fields
        if (next() != JsonToken.FIELD_NAME) {
            structs.removeLast()
            return null
        }
        // A name that matches no descriptor gives fields.size, which is an index no field holds,
        // whereas the runtime returns its FieldIterator.UNKNOWN_FIELD constant for such a name.
        return fields.find { it.serialName == parser.currentName() }?.index ?: fields.size
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator = apply { next() }
    override fun hasNextElement(): Boolean = peek() != JsonToken.END_ARRAY || next() == null
    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    override fun deserializeNull(): Nothing? = next().let { null }
    override fun deserializeString(): String = next().let { parser.text }
    override fun deserializeInt(): Int = next().let { parser.intValue }
    override fun deserializeDouble(): Double = next().let { parser.doubleValue }
    override fun deserializeBoolean(): Boolean = next().let { parser.booleanValue }
}
