/*
 * Holds six optional Parquet writer settings: block and page sizes, compression codec, a
 * dictionary compression flag, max padding and writer version. Values set in the invoke block are
 * read once at construction, and none is checked.
 */
package aws.sdk.kotlin.services.firehose.model

class ParquetSerDe private constructor(builder: Builder) {
    val blockSizeBytes: Int? = builder.blockSizeBytes
    val pageSizeBytes: Int? = builder.pageSizeBytes
    val compression: ParquetCompression? = builder.compression
    val enableDictionaryCompression: Boolean? = builder.enableDictionaryCompression
    /**
     * A byte count stored as an Int without a check, so zero or negative values pass through.
     */
    val maxPaddingBytes: Int? = builder.maxPaddingBytes
    val writerVersion: ParquetWriterVersion? = builder.writerVersion
    companion object {
        /**
         * For example, ParquetSerDe { compression = ParquetCompression.Snappy } yields an object
         * with compression Snappy and the other five properties null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ParquetSerDe = Builder().apply(block).build()
    }
    class Builder {
        var blockSizeBytes: Int? = null
        var pageSizeBytes: Int? = null
        var compression: ParquetCompression? = null
        var enableDictionaryCompression: Boolean? = null
        var maxPaddingBytes: Int? = null
        var writerVersion: ParquetWriterVersion? = null
        @PublishedApi internal fun build(): ParquetSerDe = ParquetSerDe(this)
    }
}
