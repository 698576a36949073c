/*
 * Read-only description of an extended S3 destination, covering bucket and role, prefixes,
 * buffering, compression, encryption, logging, processing, S3 backup, format conversion and
 * dynamic partitioning. It nests other model types from this package, such as
 * EncryptionConfiguration and DynamicPartitioningConfiguration, and each of those is built by its
 * own invoke block. All thirteen properties are nullable and are read once from the Builder during
 * construction.
 */
package aws.sdk.kotlin.services.firehose.model

class ExtendedS3DestinationDescription private constructor(builder: Builder) {
    val roleArn: String? = builder.roleArn
    val bucketArn: String? = builder.bucketArn
    val prefix: String? = builder.prefix
    val errorOutputPrefix: String? = builder.errorOutputPrefix
    val bufferingHints: BufferingHints? = builder.bufferingHints
    val compressionFormat: CompressionFormat? = builder.compressionFormat
    val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    val s3BackupMode: S3BackupMode? = builder.s3BackupMode
    /**
     * Holds a nested S3DestinationDescription. It may be non-null even when s3BackupMode is null,
     * since no check links the two.
     */
    val s3BackupDescription: S3DestinationDescription? = builder.s3BackupDescription
    val dataFormatConversionConfiguration: DataFormatConversionConfiguration? = builder.dataFormatConversionConfiguration
    val dynamicPartitioningConfiguration: DynamicPartitioningConfiguration? = builder.dynamicPartitioningConfiguration
    companion object {
        /**
         * Nested values are built inline, for example encryptionConfiguration =
         * EncryptionConfiguration { kmsEncryptionConfig = KmsEncryptionConfig { awskmsKeyArn = arn
         * } }, which leaves noEncryptionConfig null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ExtendedS3DestinationDescription = Builder().apply(block).build()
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
        var processingConfiguration: ProcessingConfiguration? = null
        var s3BackupMode: S3BackupMode? = null
        var s3BackupDescription: S3DestinationDescription? = null
        var dataFormatConversionConfiguration: DataFormatConversionConfiguration? = null
        var dynamicPartitioningConfiguration: DynamicPartitioningConfiguration? = null
        @PublishedApi internal fun build(): ExtendedS3DestinationDescription = ExtendedS3DestinationDescription(this)
    }
}
