/*
 * Request to change one destination of a stream, identified by stream name, current version id and
 * destination id. It has one nullable slot for each of seven destination kinds.
 */
package aws.sdk.kotlin.services.firehose.model

class UpdateDestinationRequest private constructor(builder: Builder) {
    val deliveryStreamName: String? = builder.deliveryStreamName
    /**
     * Held as a String, and this class neither reads nor compares it.
     */
    val currentDeliveryStreamVersionId: String? = builder.currentDeliveryStreamVersionId
    val destinationId: String? = builder.destinationId
    /**
     * This slot and the six that follow are independent, and nothing here limits how many of them
     * are set at once.
     */
    val s3DestinationUpdate: S3DestinationUpdate? = builder.s3DestinationUpdate
    val extendedS3DestinationUpdate: ExtendedS3DestinationUpdate? = builder.extendedS3DestinationUpdate
    val redshiftDestinationUpdate: RedshiftDestinationUpdate? = builder.redshiftDestinationUpdate
    val elasticsearchDestinationUpdate: ElasticsearchDestinationUpdate? = builder.elasticsearchDestinationUpdate
    /**
     * This type is written to JSON by serializeAmazonopensearchserviceDestinationUpdateDocument in
     * the transform package.
     */
    val amazonopensearchserviceDestinationUpdate: AmazonopensearchserviceDestinationUpdate? = builder.amazonopensearchserviceDestinationUpdate
    val splunkDestinationUpdate: SplunkDestinationUpdate? = builder.splunkDestinationUpdate
    val httpEndpointDestinationUpdate: HttpEndpointDestinationUpdate? = builder.httpEndpointDestinationUpdate
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateDestinationRequest = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamName: String? = null
        var currentDeliveryStreamVersionId: String? = null
        var destinationId: String? = null
        var s3DestinationUpdate: S3DestinationUpdate? = null
        var extendedS3DestinationUpdate: ExtendedS3DestinationUpdate? = null
        var redshiftDestinationUpdate: RedshiftDestinationUpdate? = null
        var elasticsearchDestinationUpdate: ElasticsearchDestinationUpdate? = null
        var amazonopensearchserviceDestinationUpdate: AmazonopensearchserviceDestinationUpdate? = null
        var splunkDestinationUpdate: SplunkDestinationUpdate? = null
        var httpEndpointDestinationUpdate: HttpEndpointDestinationUpdate? = null
        /**
         * Copies all ten fields, and any the lambda did not set remain null.
         */
        @PublishedApi internal fun build(): UpdateDestinationRequest = UpdateDestinationRequest(this)
    }
}
