/*
 * Two content encodings; fromValue throws on anything but "NONE" or "GZIP".
 */
package aws.sdk.kotlin.services.firehose.model

enum class ContentEncoding(val value: String) {
    None("NONE"),
    Gzip("GZIP");
    companion object {
        fun fromValue(str: String): ContentEncoding = entries.first { it.value == str }
    }
}
