package aws.sdk.kotlin.services.firehose.model

/**
 * Selects whether only failed events or all events are backed up. fromValue throws
 * NoSuchElementException for any unmatched string.
 */
enum class SplunkS3BackupMode(val value: String) {
    FailedEventsOnly("FailedEventsOnly"),
    AllEvents("AllEvents");
    companion object {
        fun fromValue(str: String): SplunkS3BackupMode = entries.first { it.value == str }
    }
}
