/*
 * Bucket settings for an S3 destination: role and bucket ARNs, output and error prefixes,
 * buffering, compression, encryption and logging. Each is nullable and copied from the Builder
 * when build runs.
 */
package aws.sdk.kotlin.services.firehose.model

class S3DestinationConfiguration private constructor(builder: Builder) {
    val roleArn: String? = builder.roleArn
    val bucketArn: String? = builder.bucketArn
    /**
     * prefix and errorOutputPrefix are independent strings, and this class derives neither one
     * from the other.
     */
    val prefix: String? = builder.prefix
    val errorOutputPrefix: String? = builder.errorOutputPrefix
    val bufferingHints: BufferingHints? = builder.bufferingHints
    val compressionFormat: CompressionFormat? = builder.compressionFormat
    val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): S3DestinationConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var roleArn: String? = null
        var bucketArn: String? = null
        var prefix: String? = null
        var errorOutputPrefix: String? = null
        var bufferingHints: BufferingHints? = null
        var compressionFormat: CompressionFormat? = null
        var encryptionConfiguration: EncryptionConfiguration? = null
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        /**
         * S3DestinationDescription and S3DestinationUpdate have the same eight fields, so moving
         * values between the three types is a field-by-field copy.
         */
        @PublishedApi internal fun build(): S3DestinationConfiguration = S3DestinationConfiguration(this)
    }
}
