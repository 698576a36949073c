/*
 * Compression formats with their wire strings. Snappy's string is mixed case, so
 * fromValue("SNAPPY") throws NoSuchElementException while fromValue("Snappy") returns Snappy.
 */
package aws.sdk.kotlin.services.firehose.model

enum class CompressionFormat(val value: String) {
    Uncompressed("UNCOMPRESSED"),
    Gzip("GZIP"),
    Zip("ZIP"),
    Snappy("Snappy"),
    HadoopSnappy("HADOOP_SNAPPY");
    companion object {
        fun fromValue(str: String): CompressionFormat = entries.first { it.value == str }
    }
}
