/*
 * Parquet compression codecs with upper-case wire strings, so fromValue("GZIP") gives Gzip and
 * unknown text throws NoSuchElementException.
 */
package aws.sdk.kotlin.services.firehose.model

enum class ParquetCompression(val value: String) {
    Uncompressed("UNCOMPRESSED"),
    Gzip("GZIP"),
    Snappy("SNAPPY");
    companion object {
        fun fromValue(str: String): ParquetCompression = entries.first { it.value == str }
    }
}
