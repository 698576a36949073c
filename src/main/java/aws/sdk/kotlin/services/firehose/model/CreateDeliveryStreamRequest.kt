/*
 * Input to createDeliveryStream: the stream name, four alternative destination configurations (S3,
 * Redshift, OpenSearch and HTTP endpoint) and optional tags. This class does not check how many
 * destinations are set; the example sets only the S3 one along with two tags. Like the other
 * builder models, it is created through invoke and is fixed once built.
 */
package aws.sdk.kotlin.services.firehose.model

class CreateDeliveryStreamRequest private constructor(builder: Builder) {
    val deliveryStreamName: String? = builder.deliveryStreamName
    val s3DestinationConfiguration: S3DestinationConfiguration? = builder.s3DestinationConfiguration
    val redshiftDestinationConfiguration: RedshiftDestinationConfiguration? = builder.redshiftDestinationConfiguration
    val amazonopensearchserviceDestinationConfiguration: AmazonopensearchserviceDestinationConfiguration? = builder.amazonopensearchserviceDestinationConfiguration
    val httpEndpointDestinationConfiguration: HttpEndpointDestinationConfiguration? = builder.httpEndpointDestinationConfiguration
    /**
     * A null list and an empty list are different values here; the class passes whichever it
     * receives without change.
     */
    val tags: List<Tag>? = builder.tags
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateDeliveryStreamRequest = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamName: String? = null
        var s3DestinationConfiguration: S3DestinationConfiguration? = null
        var redshiftDestinationConfiguration: RedshiftDestinationConfiguration? = null
        var amazonopensearchserviceDestinationConfiguration: AmazonopensearchserviceDestinationConfiguration? = null
        var httpEndpointDestinationConfiguration: HttpEndpointDestinationConfiguration? = null
        var tags: List<Tag>? = null
        @PublishedApi internal fun build(): CreateDeliveryStreamRequest = CreateDeliveryStreamRequest(this)
    }
}
