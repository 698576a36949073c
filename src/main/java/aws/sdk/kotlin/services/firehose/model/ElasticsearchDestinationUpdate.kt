/*
 * Collects the settings for updating an Elasticsearch destination: role, domain or cluster
 * endpoint, index naming and rotation, buffering, retry, S3 update, processing and logging. Each
 * of the eleven properties is nullable and defaults to null, so a caller fills only the ones it
 * needs inside the invoke block. The builder performs no validation, so domainArn and
 * clusterEndpoint may both be set or both left null.
 */
package aws.sdk.kotlin.services.firehose.model

class ElasticsearchDestinationUpdate private constructor(builder: Builder) {
    val roleArn: String? = builder.roleArn
    val domainArn: String? = builder.domainArn
    val clusterEndpoint: String? = builder.clusterEndpoint
    val indexName: String? = builder.indexName
    val typeName: String? = builder.typeName
    /**
     * Typed as the rotation enum, so only its five constants or null can be stored here.
     */
    val indexRotationPeriod: ElasticsearchIndexRotationPeriod? = builder.indexRotationPeriod
    val bufferingHints: ElasticsearchBufferingHints? = builder.bufferingHints
    val retryOptions: ElasticsearchRetryOptions? = builder.retryOptions
    val s3Update: S3DestinationUpdate? = builder.s3Update
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    companion object {
        /**
         * For example, ElasticsearchDestinationUpdate { indexName = n } yields an object with
         * indexName n and the other ten properties null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ElasticsearchDestinationUpdate = Builder().apply(block).build()
    }
    class Builder {
        var roleArn: String? = null
        var domainArn: String? = null
        var clusterEndpoint: String? = null
        var indexName: String? = null
        var typeName: String? = null
        var indexRotationPeriod: ElasticsearchIndexRotationPeriod? = null
        var bufferingHints: ElasticsearchBufferingHints? = null
        var retryOptions: ElasticsearchRetryOptions? = null
        var s3Update: S3DestinationUpdate? = null
        var processingConfiguration: ProcessingConfiguration? = null
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        @PublishedApi internal fun build(): ElasticsearchDestinationUpdate = ElasticsearchDestinationUpdate(this)
    }
}
