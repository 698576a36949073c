/*
 * ORC compression choices with upper-case wire strings, so fromValue("ZLIB") gives Zlib while
 * "zlib" throws.
 */
package aws.sdk.kotlin.services.firehose.model

enum class OrcCompression(val value: String) {
    None("NONE"),
    Zlib("ZLIB"),
    Snappy("SNAPPY");
    companion object {
        fun fromValue(str: String): OrcCompression = entries.first { it.value == str }
    }
}
