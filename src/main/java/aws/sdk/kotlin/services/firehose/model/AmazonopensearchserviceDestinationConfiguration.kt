/*
 * Immutable create-time settings for an OpenSearch destination, filled through the invoke builder.
 * They cover credentials, target domain or cluster, index naming and rotation, buffering and
 * retries, S3 backup, processing, logging and VPC placement. Each property is read from the
 * Builder once, at construction, so changing a Builder afterwards does not change an object
 * already built. Every field is nullable and none is checked here, so any field left unset stays
 * null.
 */
package aws.sdk.kotlin.services.firehose.model

class AmazonopensearchserviceDestinationConfiguration private constructor(builder: Builder) {
    val roleArn: String? = builder.roleArn
    val domainArn: String? = builder.domainArn
    val clusterEndpoint: String? = builder.clusterEndpoint
    val indexName: String? = builder.indexName
    val typeName: String? = builder.typeName
    val indexRotationPeriod: AmazonopensearchserviceIndexRotationPeriod? = builder.indexRotationPeriod
    val bufferingHints: AmazonopensearchserviceBufferingHints? = builder.bufferingHints
    val retryOptions: AmazonopensearchserviceRetryOptions? = builder.retryOptions
    val s3BackupMode: AmazonopensearchserviceS3BackupMode? = builder.s3BackupMode
    /**
     * Uses the create-time S3DestinationConfiguration, whereas the description counterpart holds
     * an S3DestinationDescription and the update counterpart an S3DestinationUpdate.
     */
    val s3Configuration: S3DestinationConfiguration? = builder.s3Configuration
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    val vpcConfiguration: VpcConfiguration? = builder.vpcConfiguration
    companion object {
        /**
         * The inline invoke runs the block on a fresh Builder and calls build() immediately after,
         * so the block is the only chance to set fields.
         */
        inline operator fun invoke(block: Builder.() -> Unit): AmazonopensearchserviceDestinationConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var roleArn: String? = null
        var domainArn: String? = null
        var clusterEndpoint: String? = null
        var indexName: String? = null
        var typeName: String? = null
        var indexRotationPeriod: AmazonopensearchserviceIndexRotationPeriod? = null
        var bufferingHints: AmazonopensearchserviceBufferingHints? = null
        var retryOptions: AmazonopensearchserviceRetryOptions? = null
        var s3BackupMode: AmazonopensearchserviceS3BackupMode? = null
        var s3Configuration: S3DestinationConfiguration? = null
        var processingConfiguration: ProcessingConfiguration? = null
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        var vpcConfiguration: VpcConfiguration? = null
        @PublishedApi internal fun build(): AmazonopensearchserviceDestinationConfiguration = AmazonopensearchserviceDestinationConfiguration(this)
    }
}
