/*
 * Lists the two S3 backup modes for Elasticsearch delivery, each with its wire string.
 */
package aws.sdk.kotlin.services.firehose.model

enum class ElasticsearchS3BackupMode(val value: String) {
    FailedDocumentsOnly("FailedDocumentsOnly"),
    AllDocuments("AllDocuments");
    companion object {
        /**
         * Throws NoSuchElementException when no wire string matches exactly.
         */
        fun fromValue(str: String): ElasticsearchS3BackupMode = entries.first { it.value == str }
    }
}
