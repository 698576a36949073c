/*
 * Two S3 backup modes for HTTP endpoint delivery. fromValue throws NoSuchElementException on
 * unmatched text.
 */
package aws.sdk.kotlin.services.firehose.model

enum class HttpEndpointS3BackupMode(val value: String) {
    FailedDataOnly("FailedDataOnly"),
    AllData("AllData");
    companion object {
        fun fromValue(str: String): HttpEndpointS3BackupMode = entries.first { it.value == str }
    }
}
