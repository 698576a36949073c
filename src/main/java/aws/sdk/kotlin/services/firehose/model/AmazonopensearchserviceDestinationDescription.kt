/*
 * Read-side form of an OpenSearch destination, as a describe response carries it. Its fields
 * mirror the configuration class one for one, except that the S3 and VPC parts arrive as
 * description types rather than configuration types. It is built only through invoke, every field
 * is nullable, and values are fixed once the constructor has read them from the Builder.
 */
package aws.sdk.kotlin.services.firehose.model

class AmazonopensearchserviceDestinationDescription private constructor(builder: Builder) {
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
     * Describes the backing S3 destination; this takes the place of s3Configuration in the
     * create-time class.
     */
    val s3DestinationDescription: S3DestinationDescription? = builder.s3DestinationDescription
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    /**
     * Description form of the VPC settings; the update class has no VPC field at all, so what is
     * reported here cannot be changed through that class.
     */
    val vpcConfigurationDescription: VpcConfigurationDescription? = builder.vpcConfigurationDescription
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): AmazonopensearchserviceDestinationDescription = Builder().apply(block).build()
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
        var s3DestinationDescription: S3DestinationDescription? = null
        var processingConfiguration: ProcessingConfiguration? = null
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        var vpcConfigurationDescription: VpcConfigurationDescription? = null
        @PublishedApi internal fun build(): AmazonopensearchserviceDestinationDescription = AmazonopensearchserviceDestinationDescription(this)
    }
}
