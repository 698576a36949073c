/*
 * Gathers the settings for an HTTP endpoint destination: the endpoint itself, buffering, logging,
 * request shaping, processing, role, retry, backup mode and the S3 configuration. It shares most
 * property names with HttpEndpointDestinationDescription and HttpEndpointDestinationUpdate. The
 * three classes differ in the types of their endpoint and S3 properties.
 */
package aws.sdk.kotlin.services.firehose.model

class HttpEndpointDestinationConfiguration private constructor(builder: Builder) {
    /**
     * Uses HttpEndpointConfiguration, which carries the access key.
     */
    val endpointConfiguration: HttpEndpointConfiguration? = builder.endpointConfiguration
    val bufferingHints: HttpEndpointBufferingHints? = builder.bufferingHints
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    val requestConfiguration: HttpEndpointRequestConfiguration? = builder.requestConfiguration
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    val roleArn: String? = builder.roleArn
    val retryOptions: HttpEndpointRetryOptions? = builder.retryOptions
    val s3BackupMode: HttpEndpointS3BackupMode? = builder.s3BackupMode
    /**
     * Holds a full S3DestinationConfiguration, whereas the description and update variants hold
     * S3DestinationDescription and S3DestinationUpdate in this place.
     */
    val s3Configuration: S3DestinationConfiguration? = builder.s3Configuration
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): HttpEndpointDestinationConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var endpointConfiguration: HttpEndpointConfiguration? = null
        var bufferingHints: HttpEndpointBufferingHints? = null
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        var requestConfiguration: HttpEndpointRequestConfiguration? = null
        var processingConfiguration: ProcessingConfiguration? = null
        var roleArn: String? = null
        var retryOptions: HttpEndpointRetryOptions? = null
        var s3BackupMode: HttpEndpointS3BackupMode? = null
        var s3Configuration: S3DestinationConfiguration? = null
        @PublishedApi internal fun build(): HttpEndpointDestinationConfiguration = HttpEndpointDestinationConfiguration(this)
    }
}
