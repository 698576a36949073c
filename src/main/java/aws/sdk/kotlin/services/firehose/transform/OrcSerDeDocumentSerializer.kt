/*
 * Writes an OrcSerDe model as a JSON object. Each property gets a field descriptor that holds its
 * JSON key and serial kind, and these descriptors are registered in one object descriptor.
 * serializeStruct then writes only the properties that are non-null. Enum properties are written
 * as their string value, and the bloom filter columns are written as a JSON array of strings.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.OrcSerDe
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOrcSerDeDocument(serializer: Serializer, input: OrcSerDe) {
    // Each descriptor pairs a serial kind with the exact JSON key, and the kind matches the Kotlin
    // type passed to field() below: Integer for stripeSizeBytes, Double for paddingTolerance,
    // String for the enum values.
    val BlockSizeBytesDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BlockSizeBytes"))
    val BloomFilterColumnsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BloomFilterColumns"))
    val BloomFilterFalsePositiveProbabilityDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("BloomFilterFalsePositiveProbability"))
    val CompressionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Compression"))
    val DictionaryKeyThresholdDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("DictionaryKeyThreshold"))
    val EnablePaddingDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnablePadding"))
    val FormatVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FormatVersion"))
    val PaddingToleranceDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("PaddingTolerance"))
    val RowIndexStrideDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RowIndexStride"))
    val StripeSizeBytesDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StripeSizeBytes"))
    // The fields are registered here in alphabetical order, which does not depend on the order in
    // which the block below writes them.
    val objSerialDescriptor = SdkObjectDescriptor.build {
        field(BlockSizeBytesDescriptor)
        field(BloomFilterColumnsDescriptor)
        field(BloomFilterFalsePositiveProbabilityDescriptor)
        field(CompressionDescriptor)
        field(DictionaryKeyThresholdDescriptor)
        field(EnablePaddingDescriptor)
        field(FormatVersionDescriptor)
        field(PaddingToleranceDescriptor)
        field(RowIndexStrideDescriptor)
        field(StripeSizeBytesDescriptor)
    }
    serializer.serializeStruct(objSerialDescriptor) {
        // A null property is skipped entirely rather than written as JSON null, so an OrcSerDe
        // with only stripeSizeBytes = 67108864 produces a one-key object.
        input.stripeSizeBytes?.let { field(StripeSizeBytesDescriptor, it) }
        input.blockSizeBytes?.let { field(BlockSizeBytesDescriptor, it) }
        input.rowIndexStride?.let { field(RowIndexStrideDescriptor, it) }
        input.enablePadding?.let { field(EnablePaddingDescriptor, it) }
        input.paddingTolerance?.let { field(PaddingToleranceDescriptor, it) }
        // Compression and formatVersion hold enum types, and their value string is what gets
        // written.
        input.compression?.let { field(CompressionDescriptor, it.value) }
        // A non-null but empty list still writes the BloomFilterColumns key, with an empty array.
        input.bloomFilterColumns?.let { list ->
            listField(BloomFilterColumnsDescriptor) {
                for (item in list) {
                    serializeString(item)
                }
            }
        }
        input.bloomFilterFalsePositiveProbability?.let { field(BloomFilterFalsePositiveProbabilityDescriptor, it) }
        input.dictionaryKeyThreshold?.let { field(DictionaryKeyThresholdDescriptor, it) }
        input.formatVersion?.let { field(FormatVersionDescriptor, it.value) }
    }
}
