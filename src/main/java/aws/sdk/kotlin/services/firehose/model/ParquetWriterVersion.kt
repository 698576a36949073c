/*
 * Names two writer versions, each carrying the exact string used to look it up.
 */
package aws.sdk.kotlin.services.firehose.model

enum class ParquetWriterVersion(val value: String) {
    V1("V1"),
    V2("V2");
    companion object {
        fun fromValue(str: String): ParquetWriterVersion = entries.first { it.value == str }
    }
}
