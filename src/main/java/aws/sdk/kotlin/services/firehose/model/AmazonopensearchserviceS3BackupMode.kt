/*
 * Two S3 backup modes; fromValue needs an exact wire string and throws NoSuchElementException
 * otherwise.
 */
package aws.sdk.kotlin.services.firehose.model

enum class AmazonopensearchserviceS3BackupMode(val value: String) {
    FailedDocumentsOnly("FailedDocumentsOnly"),
    AllDocuments("AllDocuments");
    companion object {
        fun fromValue(str: String): AmazonopensearchserviceS3BackupMode = entries.first { it.value == str }
    }
}
