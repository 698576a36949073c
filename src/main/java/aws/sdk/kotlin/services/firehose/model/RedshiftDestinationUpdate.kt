/*
 * Change set for a Redshift destination with the same fields as the configuration type, except
 * that its S3 parts are typed as S3DestinationUpdate. Every field is nullable and starts as null
 * in the Builder, so a caller sets only the fields it wants to send.
 */
package aws.sdk.kotlin.services.firehose.model

class RedshiftDestinationUpdate private constructor(builder: Builder) {
    val roleArn: String? = builder.roleArn
    val clusterJdbcurl: String? = builder.clusterJdbcurl
    val copyCommand: CopyCommand? = builder.copyCommand
    val username: String? = builder.username
    /**
     * A password can be given here, while the description type has no such field.
     */
    val password: String? = builder.password
    val retryOptions: RedshiftRetryOptions? = builder.retryOptions
    /**
     * s3Update and s3BackupUpdate share the S3DestinationUpdate type, so the same builder code
     * fills either one.
     */
    val s3Update: S3DestinationUpdate? = builder.s3Update
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    val s3BackupMode: RedshiftS3BackupMode? = builder.s3BackupMode
    val s3BackupUpdate: S3DestinationUpdate? = builder.s3BackupUpdate
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RedshiftDestinationUpdate = Builder().apply(block).build()
    }
    class Builder {
        var roleArn: String? = null
        var clusterJdbcurl: String? = null
        var copyCommand: CopyCommand? = null
        var username: String? = null
        var password: String? = null
        var retryOptions: RedshiftRetryOptions? = null
        var s3Update: S3DestinationUpdate? = null
        var processingConfiguration: ProcessingConfiguration? = null
        var s3BackupMode: RedshiftS3BackupMode? = null
        var s3BackupUpdate: S3DestinationUpdate? = null
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        /**
         * Copies each field once, so later changes to the Builder do not reach the built update.
         */
        @PublishedApi internal fun build(): RedshiftDestinationUpdate = RedshiftDestinationUpdate(this)
    }
}
