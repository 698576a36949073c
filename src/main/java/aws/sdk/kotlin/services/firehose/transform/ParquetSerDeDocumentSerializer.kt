/*
 * Writes a `ParquetSerDe` as a JSON object with up to six members, omitting every property that is
 * null. Integer and boolean settings are written directly. The two enum-valued settings are
 * written as their `value` strings, the form that `deserializeParquetSerDeDocument` turns back
 * into enums through `fromValue`.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ParquetSerDe
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParquetSerDeDocument(serializer: Serializer, input: ParquetSerDe) {
    val BLOCKSIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BlockSizeBytes"))
    val COMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Compression"))
    val ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableDictionaryCompression"))
    val MAXPADDINGBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxPaddingBytes"))
    val PAGESIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PageSizeBytes"))
    val WRITERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WriterVersion"))
    // The descriptor list is in alphabetical order, while the struct block below writes members in
    // its own order. The serializer emits members as the calls are made.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKSIZEBYTES_DESCRIPTOR)
        field(COMPRESSION_DESCRIPTOR)
        field(ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR)
        field(MAXPADDINGBYTES_DESCRIPTOR)
        field(PAGESIZEBYTES_DESCRIPTOR)
        field(WRITERVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each `let` writes its member only when the property is non-null, so an instance with
        // nothing set serializes as an empty object.
        input.blockSizeBytes?.let { field(BLOCKSIZEBYTES_DESCRIPTOR, it) }
        input.pageSizeBytes?.let { field(PAGESIZEBYTES_DESCRIPTOR, it) }
        // The compression enum is written as its `value` string, not as its Kotlin name.
        input.compression?.let { field(COMPRESSION_DESCRIPTOR, it.value) }
        input.enableDictionaryCompression?.let { field(ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR, it) }
        input.maxPaddingBytes?.let { field(MAXPADDINGBYTES_DESCRIPTOR, it) }
        // The writer version also goes out as its `value` string, matching the string descriptor
        // above.
        input.writerVersion?.let { field(WRITERVERSION_DESCRIPTOR, it.value) }
    }
}
