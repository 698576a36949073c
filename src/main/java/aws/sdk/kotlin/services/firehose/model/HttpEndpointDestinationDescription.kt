/*
 * Describes an HTTP endpoint destination with the same nine nullable properties as the
 * configuration class, with two differences. The endpoint is an HttpEndpointDescription, and the
 * S3 slot is an S3DestinationDescription. Values are set on the Builder inside the invoke block
 * and read once by the private constructor.
 */
package aws.sdk.kotlin.services.firehose.model

class HttpEndpointDestinationDescription private constructor(builder: Builder) {
    /**
     * Has the same property name as in the configuration class, but its type is
     * HttpEndpointDescription, which has no access key.
     */
    val endpointConfiguration: HttpEndpointDescription? = builder.endpointConfiguration
    val bufferingHints: HttpEndpointBufferingHints? = builder.bufferingHints
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    val requestConfiguration: HttpEndpointRequestConfiguration? = builder.requestConfiguration
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    val roleArn: String? = builder.roleArn
    val retryOptions: HttpEndpointRetryOptions? = builder.retryOptions
    val s3BackupMode: HttpEndpointS3BackupMode? = builder.s3BackupMode
    /**
     * Named s3DestinationDescription rather than s3Configuration, so mapping from the
     * configuration class needs a rename.
     */
    val s3DestinationDescription: S3DestinationDescription? = builder.s3DestinationDescription
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): HttpEndpointDestinationDescription = Builder().apply(block).build()
    }
    class Builder {
        var endpointConfiguration: HttpEndpointDescription? = null
        var bufferingHints: HttpEndpointBufferingHints? = null
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        var requestConfiguration: HttpEndpointRequestConfiguration? = null
        var processingConfiguration: ProcessingConfiguration? = null
        var roleArn: String? = null
        var retryOptions: HttpEndpointRetryOptions? = null
        var s3BackupMode: HttpEndpointS3BackupMode? = null
        var s3DestinationDescription: S3DestinationDescription? = null
        @PublishedApi internal fun build(): HttpEndpointDestinationDescription = HttpEndpointDestinationDescription(this)
    }
}
