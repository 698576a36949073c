/*
 * Read-side view of a Redshift destination. It mirrors the configuration fields, but its S3 parts
 * are typed as S3DestinationDescription and it has no password field, so a built description never
 * holds one.
 */
package aws.sdk.kotlin.services.firehose.model

class RedshiftDestinationDescription private constructor(builder: Builder) {
    val roleArn: String? = builder.roleArn
    val clusterJdbcurl: String? = builder.clusterJdbcurl
    val copyCommand: CopyCommand? = builder.copyCommand
    val username: String? = builder.username
    val retryOptions: RedshiftRetryOptions? = builder.retryOptions
    /**
     * Holds the main S3 settings, and s3BackupDescription uses the same type for the backup copy.
     */
    val s3DestinationDescription: S3DestinationDescription? = builder.s3DestinationDescription
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    /**
     * Uses the same RedshiftS3BackupMode enum as the create and update types, so a value carries
     * across between them unchanged.
     */
    val s3BackupMode: RedshiftS3BackupMode? = builder.s3BackupMode
    val s3BackupDescription: S3DestinationDescription? = builder.s3BackupDescription
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RedshiftDestinationDescription = Builder().apply(block).build()
    }
    class Builder {
        var roleArn: String? = null
        var clusterJdbcurl: String? = null
        var copyCommand: CopyCommand? = null
        var username: String? = null
        var retryOptions: RedshiftRetryOptions? = null
        var s3DestinationDescription: S3DestinationDescription? = null
        var processingConfiguration: ProcessingConfiguration? = null
        var s3BackupMode: RedshiftS3BackupMode? = null
        var s3BackupDescription: S3DestinationDescription? = null
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        /**
         * Takes every field from the builder, leaving unset ones null.
         */
        @PublishedApi internal fun build(): RedshiftDestinationDescription = RedshiftDestinationDescription(this)
    }
}
