package aws.sdk.kotlin.services.firehose.model

/**
 * The destination description in Amazon ES.
 */
class ElasticsearchDestinationDescription private constructor(builder: Builder) {
    /**
     * The buffering options.
     */
    val bufferingHints: ElasticsearchBufferingHints? = builder.bufferingHints
    /**
     * The Amazon CloudWatch logging options.
     */
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    /**
     * The endpoint to use when communicating with the cluster.
     */
    val clusterEndpoint: String? = builder.clusterEndpoint
    /**
     * The ARN of the Amazon ES domain.
     */
    val domainArn: String? = builder.domainArn
    /**
     * The Elasticsearch index name.
     */
    val indexName: String? = builder.indexName
    /**
     * The Elasticsearch index rotation period
     */
    val indexRotationPeriod: ElasticsearchIndexRotationPeriod? = builder.indexRotationPeriod
    /**
     * The data processing configuration.
     */
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    /**
     * The Amazon ES retry options.
     */
    val retryOptions: ElasticsearchRetryOptions? = builder.retryOptions
    /**
     * The Amazon Resource Name (ARN) of the AWS credentials.
     */
    val roleArn: String? = builder.roleArn
    /**
     * The Amazon S3 backup mode.
     */
    val s3BackupMode: ElasticsearchS3BackupMode? = builder.s3BackupMode
    /**
     * The Amazon S3 destination.
     */
    val s3DestinationDescription: S3DestinationDescription? = builder.s3DestinationDescription
    /**
     * The Elasticsearch type name.
     */
    val typeName: String? = builder.typeName
    /**
     * The details of the VPC of the Amazon ES destination.
     */
    val vpcConfigurationDescription: VpcConfigurationDescription? = builder.vpcConfigurationDescription

    /**
     * Every property is printed as it stands, including the ARNs and the endpoint, and nulls
     * appear as "null".
     */
    override fun toString(): String = buildString {
        append("ElasticsearchDestinationDescription(")
        append("bufferingHints=$bufferingHints,")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("clusterEndpoint=$clusterEndpoint,")
        append("domainArn=$domainArn,")
        append("indexName=$indexName,")
        append("indexRotationPeriod=$indexRotationPeriod,")
        append("processingConfiguration=$processingConfiguration,")
        append("retryOptions=$retryOptions,")
        append("roleArn=$roleArn,")
        append("s3BackupMode=$s3BackupMode,")
        append("s3DestinationDescription=$s3DestinationDescription,")
        append("typeName=$typeName,")
        append("vpcConfigurationDescription=$vpcConfigurationDescription)")
    }

    /**
     * This combines the same thirteen properties that equals compares, each scaled by 31, and a
     * null property adds 0. Reordering the lines changes the hash but keeps it consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = bufferingHints?.hashCode() ?:0
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?:0)
        result = 31 * result + (clusterEndpoint?.hashCode() ?:0)
        result = 31 * result + (domainArn?.hashCode() ?:0)
        result = 31 * result + (indexName?.hashCode() ?:0)
        result = 31 * result + (indexRotationPeriod?.hashCode() ?:0)
        result = 31 * result + (processingConfiguration?.hashCode() ?:0)
        result = 31 * result + (retryOptions?.hashCode() ?:0)
        result = 31 * result + (roleArn?.hashCode() ?:0)
        result = 31 * result + (s3BackupMode?.hashCode() ?:0)
        result = 31 * result + (s3DestinationDescription?.hashCode() ?:0)
        result = 31 * result + (typeName?.hashCode() ?:0)
        result = 31 * result + (vpcConfigurationDescription?.hashCode() ?:0)
        return result
    }

    /**
     * Two instances are equal only if they are of exactly the same class and all thirteen
     * properties are equal, with two nulls counting as equal. Any property added here must also be
     * added to hashCode, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ElasticsearchDestinationDescription

        if (bufferingHints != other.bufferingHints) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (clusterEndpoint != other.clusterEndpoint) return false
        if (domainArn != other.domainArn) return false
        if (indexName != other.indexName) return false
        if (indexRotationPeriod != other.indexRotationPeriod) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (retryOptions != other.retryOptions) return false
        if (roleArn != other.roleArn) return false
        if (s3BackupMode != other.s3BackupMode) return false
        if (s3DestinationDescription != other.s3DestinationDescription) return false
        if (typeName != other.typeName) return false
        if (vpcConfigurationDescription != other.vpcConfigurationDescription) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's current values, so properties the block does
     * not set keep their values. The builder receives the same references, so nested objects are
     * shared with the copy rather than duplicated.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ElasticsearchDestinationDescription {
        return Builder(this).apply(block).build()
    }

    companion object {
        /**
         * Allows the construction syntax `ElasticsearchDestinationDescription { ... }`. Properties
         * the block leaves unset stay null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ElasticsearchDestinationDescription = Builder().apply(block).build()
    }
    class Builder {
        /**
         * The buffering options.
         */
        var bufferingHints: ElasticsearchBufferingHints? = null
        /**
         * The Amazon CloudWatch logging options.
         */
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        /**
         * The endpoint to use when communicating with the cluster.
         */
        var clusterEndpoint: String? = null
        /**
         * The ARN of the Amazon ES domain.
         */
        var domainArn: String? = null
        /**
         * The Elasticsearch index name.
         */
        var indexName: String? = null
        /**
         * The Elasticsearch index rotation period
         */
        var indexRotationPeriod: ElasticsearchIndexRotationPeriod? = null
        /**
         * The data processing configuration.
         */
        var processingConfiguration: ProcessingConfiguration? = null
        /**
         * The Amazon ES retry options.
         */
        var retryOptions: ElasticsearchRetryOptions? = null
        /**
         * The Amazon Resource Name (ARN) of the AWS credentials.
         */
        var roleArn: String? = null
        /**
         * The Amazon S3 backup mode.
         */
        var s3BackupMode: ElasticsearchS3BackupMode? = null
        /**
         * The Amazon S3 destination.
         */
        var s3DestinationDescription: S3DestinationDescription? = null
        /**
         * The Elasticsearch type name.
         */
        var typeName: String? = null
        /**
         * The details of the VPC of the Amazon ES destination.
         */
        var vpcConfigurationDescription: VpcConfigurationDescription? = null
        /**
         * The public no-argument constructor starts with every property null and backs invoke.
         */
        constructor()
        @PublishedApi internal constructor(x: ElasticsearchDestinationDescription) : this() {
            this.bufferingHints = x.bufferingHints
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.clusterEndpoint = x.clusterEndpoint
            this.domainArn = x.domainArn
            this.indexName = x.indexName
            this.indexRotationPeriod = x.indexRotationPeriod
            this.processingConfiguration = x.processingConfiguration
            this.retryOptions = x.retryOptions
            this.roleArn = x.roleArn
            this.s3BackupMode = x.s3BackupMode
            this.s3DestinationDescription = x.s3DestinationDescription
            this.typeName = x.typeName
            this.vpcConfigurationDescription = x.vpcConfigurationDescription
        }
        @PublishedApi
        internal fun build(): ElasticsearchDestinationDescription = ElasticsearchDestinationDescription(this)
        /**
         * The buffering options.
         */
        inline fun bufferingHints(block: ElasticsearchBufferingHints.Builder.() -> kotlin.Unit) {
            // Replaces the whole value with one built only from this block. Fields set on an
            // earlier bufferingHints value are dropped, not merged.
            this.bufferingHints = ElasticsearchBufferingHints.invoke(block)
        }
        /**
         * The Amazon CloudWatch logging options.
         */
        inline fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> kotlin.Unit) {
            // Like the other nested-builder helpers, this replaces the current value instead of
            // updating it.
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.invoke(block)
        }
        /**
         * The data processing configuration.
         */
        inline fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> kotlin.Unit) {
            this.processingConfiguration = ProcessingConfiguration.invoke(block)
        }
        /**
         * The Amazon ES retry options.
         */
        inline fun retryOptions(block: ElasticsearchRetryOptions.Builder.() -> kotlin.Unit) {
            this.retryOptions = ElasticsearchRetryOptions.invoke(block)
        }
        /**
         * The Amazon S3 destination.
         */
        inline fun s3DestinationDescription(block: S3DestinationDescription.Builder.() -> kotlin.Unit) {
            this.s3DestinationDescription = S3DestinationDescription.invoke(block)
        }
        /**
         * The details of the VPC of the Amazon ES destination.
         */
        inline fun vpcConfigurationDescription(block: VpcConfigurationDescription.Builder.() -> kotlin.Unit) {
            this.vpcConfigurationDescription = VpcConfigurationDescription.invoke(block)
        }
    }

}
