/*
 * Rebuilds an `OrcSerDe` from a JSON object read through the given deserializer. Each recognized
 * key is decoded into its typed value and stored on a builder. These values are integers, doubles,
 * a boolean, a list of strings, and two strings converted to enum types through `fromValue`.
 * Unrecognized keys are skipped, and reading ends when `findNextFieldIndex` returns null. The
 * builder is then turned into the result, with absent keys never assigned.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.OrcCompression
import aws.sdk.kotlin.services.firehose.model.OrcFormatVersion
import aws.sdk.kotlin.services.firehose.model.OrcSerDe
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOrcSerDeDocument(deserializer: Deserializer): OrcSerDe {
    val builder = OrcSerDe.Builder()
    val BLOCKSIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BlockSizeBytes"))
    // The list descriptor is handed to `deserializeList` below, so the nested array is read under
    // this field's description.
    val BLOOMFILTERCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BloomFilterColumns"))
    val BLOOMFILTERFALSEPOSITIVEPROBABILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("BloomFilterFalsePositiveProbability"))
    val COMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Compression"))
    val DICTIONARYKEYTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("DictionaryKeyThreshold"))
    val ENABLEPADDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnablePadding"))
    val FORMATVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FormatVersion"))
    val PADDINGTOLERANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("PaddingTolerance"))
    val ROWINDEXSTRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RowIndexStride"))
    val STRIPESIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StripeSizeBytes"))
    // Registration order here gives each descriptor the index that the `when` branches compare
    // against. Adding a field means adding both a `field()` call and a branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKSIZEBYTES_DESCRIPTOR)
        field(BLOOMFILTERCOLUMNS_DESCRIPTOR)
        field(BLOOMFILTERFALSEPOSITIVEPROBABILITY_DESCRIPTOR)
        field(COMPRESSION_DESCRIPTOR)
        field(DICTIONARYKEYTHRESHOLD_DESCRIPTOR)
        field(ENABLEPADDING_DESCRIPTOR)
        field(FORMATVERSION_DESCRIPTOR)
        field(PADDINGTOLERANCE_DESCRIPTOR)
        field(ROWINDEXSTRIDE_DESCRIPTOR)
        field(STRIPESIZEBYTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key without a branch reaches `skipValue`, which passes over its whole value,
            // nested arrays or objects included.
            when (findNextFieldIndex()) {
                BLOCKSIZEBYTES_DESCRIPTOR.index -> builder.blockSizeBytes = deserializeInt()
                // The array is read from the same outer deserializer at the current key. A fresh
                // list is built each time, so if the key appeared twice the later array would
                // replace the earlier one.
                BLOOMFILTERCOLUMNS_DESCRIPTOR.index -> builder.bloomFilterColumns = deserializer.deserializeList(BLOOMFILTERCOLUMNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null array elements are consumed with `deserializeNull` and dropped. For
                        // example, `["a", null, "b"]` yields the two-element list `[a, b]`.
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                BLOOMFILTERFALSEPOSITIVEPROBABILITY_DESCRIPTOR.index -> builder.bloomFilterFalsePositiveProbability = deserializeDouble()
                // The wire string is converted through `OrcCompression.fromValue` rather than
                // being stored as raw text.
                COMPRESSION_DESCRIPTOR.index -> builder.compression = OrcCompression.fromValue(deserializeString())
                DICTIONARYKEYTHRESHOLD_DESCRIPTOR.index -> builder.dictionaryKeyThreshold = deserializeDouble()
                ENABLEPADDING_DESCRIPTOR.index -> builder.enablePadding = deserializeBoolean()
                // The format version arrives as a string and likewise goes through
                // `OrcFormatVersion.fromValue` before it is stored.
                FORMATVERSION_DESCRIPTOR.index -> builder.formatVersion = OrcFormatVersion.fromValue(deserializeString())
                PADDINGTOLERANCE_DESCRIPTOR.index -> builder.paddingTolerance = deserializeDouble()
                ROWINDEXSTRIDE_DESCRIPTOR.index -> builder.rowIndexStride = deserializeInt()
                STRIPESIZEBYTES_DESCRIPTOR.index -> builder.stripeSizeBytes = deserializeInt()
                // Null marks the end of the object's members and is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder now holds exactly the keys that were present in the input; the others were never
    // set.
    return builder.build()
}
