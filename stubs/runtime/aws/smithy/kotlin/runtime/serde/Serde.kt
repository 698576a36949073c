// Stand-in for the serde part of the runtime the client imports: field descriptors and the serializer and deserializer interfaces.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { Boolean, Integer, Double, String, Blob, Timestamp, List, Struct }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    var index: Int = -1
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

/**
 * Only Int, String, Boolean, Double and SdkSerializable values get field overloads in this stub,
 * while the runtime's StructSerializer also takes Long, Float, Byte, Short and Char values.
 */
interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: Double)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

fun <T> asSdkSerializable(value: T, fn: Serializer.(T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializer.fn(value)
}

@JvmName("asSdkSerializableReceiver")
fun <T> T.asSdkSerializable(fn: Serializer.(T) -> Unit): SdkSerializable = asSdkSerializable(this, fn)

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, fn: Serializer.(T) -> Unit) =
    field(descriptor, asSdkSerializable(value, fn))

/**
 * Reads here cover only String, Int, Double, Boolean and null, and there is no deserializeMap,
 * while the runtime's deserializer also offers readers such as deserializeLong and deserializeMap.
 */
interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeDouble(): Double
    fun deserializeBoolean(): Boolean
    fun deserializeNull(): Nothing?
}

interface FieldIterator : Deserializer {
    fun findNextFieldIndex(): Int?
    fun skipValue()
}

interface ElementIterator : Deserializer {
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
