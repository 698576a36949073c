/*
 * Offers two backup switches, Disabled and Enabled. fromValue throws NoSuchElementException for
 * any other string.
 */
package aws.sdk.kotlin.services.firehose.model

enum class RedshiftS3BackupMode(val value: String) {
    Disabled("Disabled"),
    Enabled("Enabled");
    companion object {
        fun fromValue(str: String): RedshiftS3BackupMode = entries.first { it.value == str }
    }
}
