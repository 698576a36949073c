/*
 * Disabled or Enabled backup switch, looked up by exact string; fromValue throws
 * NoSuchElementException when no string matches.
 */
package aws.sdk.kotlin.services.firehose.model

enum class S3BackupMode(val value: String) {
    Disabled("Disabled"),
    Enabled("Enabled");
    companion object {
        fun fromValue(str: String): S3BackupMode = entries.first { it.value == str }
    }
}
