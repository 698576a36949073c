/*
 * Rebuilds a `ParquetSerDe` from a JSON object. It matches each member's descriptor index, decodes
 * integers, a boolean and two enum-valued strings, and stores them on a builder. Unknown keys are
 * skipped, and the loop exits when `findNextFieldIndex` returns null. The member set matches
 * `serializeParquetSerDeDocument`, so objects written there read back here.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ParquetCompression
import aws.sdk.kotlin.services.firehose.model.ParquetSerDe
import aws.sdk.kotlin.services.firehose.model.ParquetWriterVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParquetSerDeDocument(deserializer: Deserializer): ParquetSerDe {
    val builder = ParquetSerDe.Builder()
    val BLOCKSIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BlockSizeBytes"))
    val COMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Compression"))
    val ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableDictionaryCompression"))
    val MAXPADDINGBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxPaddingBytes"))
    val PAGESIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PageSizeBytes"))
    val WRITERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WriterVersion"))
    // The order of these `field()` calls fixes the indexes that the `when` below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKSIZEBYTES_DESCRIPTOR)
        field(COMPRESSION_DESCRIPTOR)
        field(ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR)
        field(MAXPADDINGBYTES_DESCRIPTOR)
        field(PAGESIZEBYTES_DESCRIPTOR)
        field(WRITERVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys without a branch go to `skipValue`, so members this code does not know are
            // passed over instead of failing the read.
            when (findNextFieldIndex()) {
                BLOCKSIZEBYTES_DESCRIPTOR.index -> builder.blockSizeBytes = deserializeInt()
                // Compression is sent as a string and mapped to the enum type through
                // `ParquetCompression.fromValue`.
                COMPRESSION_DESCRIPTOR.index -> builder.compression = ParquetCompression.fromValue(deserializeString())
                ENABLEDICTIONARYCOMPRESSION_DESCRIPTOR.index -> builder.enableDictionaryCompression = deserializeBoolean()
                MAXPADDINGBYTES_DESCRIPTOR.index -> builder.maxPaddingBytes = deserializeInt()
                PAGESIZEBYTES_DESCRIPTOR.index -> builder.pageSizeBytes = deserializeInt()
                // The writer version string is converted through `ParquetWriterVersion.fromValue`
                // in the same way.
                WRITERVERSION_DESCRIPTOR.index -> builder.writerVersion = ParquetWriterVersion.fromValue(deserializeString())
                // Null means no members remain, and this break is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
