/*
 * Change set for a Splunk HEC destination. It has the same fields as the description, except that
 * its S3 part is an S3DestinationUpdate, and every field starts as null in the Builder.
 */
package aws.sdk.kotlin.services.firehose.model

class SplunkDestinationUpdate private constructor(builder: Builder) {
    val hecEndpoint: String? = builder.hecEndpoint
    val hecEndpointType: HecEndpointType? = builder.hecEndpointType
    val hecToken: String? = builder.hecToken
    /**
     * A timeout in seconds, stored as any Int the caller supplies.
     */
    val hecAcknowledgmentTimeoutInSeconds: Int? = builder.hecAcknowledgmentTimeoutInSeconds
    val retryOptions: SplunkRetryOptions? = builder.retryOptions
    /**
     * Takes FailedEventsOnly or AllEvents through SplunkS3BackupMode.
     */
    val s3BackupMode: SplunkS3BackupMode? = builder.s3BackupMode
    /**
     * Holds a single S3 change set, with no separate backup update.
     */
    val s3Update: S3DestinationUpdate? = builder.s3Update
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): SplunkDestinationUpdate = Builder().apply(block).build()
    }
    class Builder {
        var hecEndpoint: String? = null
        var hecEndpointType: HecEndpointType? = null
        var hecToken: String? = null
        var hecAcknowledgmentTimeoutInSeconds: Int? = null
        var retryOptions: SplunkRetryOptions? = null
        var s3BackupMode: SplunkS3BackupMode? = null
        var s3Update: S3DestinationUpdate? = null
        var processingConfiguration: ProcessingConfiguration? = null
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        @PublishedApi internal fun build(): SplunkDestinationUpdate = SplunkDestinationUpdate(this)
    }
}
