/*
 * Collects ten optional ORC writer settings, from stripe and block sizes through bloom filters to
 * the format version. Sizes are Ints, tolerances and probabilities are Doubles, and compression
 * and version are enums. Nothing here checks ranges or relations between fields.
 */
package aws.sdk.kotlin.services.firehose.model

class OrcSerDe private constructor(builder: Builder) {
    /**
     * An Int with no bounds check, so zero or negative byte counts are kept as given.
     */
    val stripeSizeBytes: Int? = builder.stripeSizeBytes
    val blockSizeBytes: Int? = builder.blockSizeBytes
    val rowIndexStride: Int? = builder.rowIndexStride
    val enablePadding: Boolean? = builder.enablePadding
    /**
     * A Double with no bounds check. It is stored even when enablePadding is null or false.
     */
    val paddingTolerance: Double? = builder.paddingTolerance
    val compression: OrcCompression? = builder.compression
    /**
     * Column names are kept as given. An empty list counts as a set value, unlike null.
     */
    val bloomFilterColumns: List<String>? = builder.bloomFilterColumns
    /**
     * Stored as any Double, including values outside zero to one, because no check runs.
     */
    val bloomFilterFalsePositiveProbability: Double? = builder.bloomFilterFalsePositiveProbability
    val dictionaryKeyThreshold: Double? = builder.dictionaryKeyThreshold
    val formatVersion: OrcFormatVersion? = builder.formatVersion
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): OrcSerDe = Builder().apply(block).build()
    }
    class Builder {
        var stripeSizeBytes: Int? = null
        var blockSizeBytes: Int? = null
        var rowIndexStride: Int? = null
        var enablePadding: Boolean? = null
        var paddingTolerance: Double? = null
        var compression: OrcCompression? = null
        var bloomFilterColumns: List<String>? = null
        var bloomFilterFalsePositiveProbability: Double? = null
        var dictionaryKeyThreshold: Double? = null
        var formatVersion: OrcFormatVersion? = null
        @PublishedApi internal fun build(): OrcSerDe = OrcSerDe(this)
    }
}
