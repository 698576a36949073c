/*
 * Describes one delivery destination as an id plus one optional description slot per destination
 * kind, from plain S3 through HTTP endpoint. Values are gathered on a mutable Builder and read
 * once into read-only properties when build runs, so reassigning a builder property afterwards
 * leaves the built object unchanged. All eight properties default to null and none is checked, so
 * any mix of set slots can be built.
 */
package aws.sdk.kotlin.services.firehose.model

class DestinationDescription private constructor(builder: Builder) {
    /**
     * Null whenever the builder never set it, because the constructor adds no default.
     */
    val destinationId: String? = builder.destinationId
    val s3DestinationDescription: S3DestinationDescription? = builder.s3DestinationDescription
    val extendedS3DestinationDescription: ExtendedS3DestinationDescription? = builder.extendedS3DestinationDescription
    val redshiftDestinationDescription: RedshiftDestinationDescription? = builder.redshiftDestinationDescription
    val elasticsearchDestinationDescription: ElasticsearchDestinationDescription? = builder.elasticsearchDestinationDescription
    val amazonopensearchserviceDestinationDescription: AmazonopensearchserviceDestinationDescription? = builder.amazonopensearchserviceDestinationDescription
    val splunkDestinationDescription: SplunkDestinationDescription? = builder.splunkDestinationDescription
    val httpEndpointDestinationDescription: HttpEndpointDestinationDescription? = builder.httpEndpointDestinationDescription
    companion object {
        /**
         * The block runs against a fresh Builder before build, so properties the block leaves
         * untouched stay null in the result. An empty block yields an object with every property
         * null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): DestinationDescription = Builder().apply(block).build()
    }
    class Builder {
        var destinationId: String? = null
        var s3DestinationDescription: S3DestinationDescription? = null
        var extendedS3DestinationDescription: ExtendedS3DestinationDescription? = null
        var redshiftDestinationDescription: RedshiftDestinationDescription? = null
        var elasticsearchDestinationDescription: ElasticsearchDestinationDescription? = null
        var amazonopensearchserviceDestinationDescription: AmazonopensearchserviceDestinationDescription? = null
        var splunkDestinationDescription: SplunkDestinationDescription? = null
        var httpEndpointDestinationDescription: HttpEndpointDestinationDescription? = null
        /**
         * Marked PublishedApi so the public inline invoke may call this internal function from
         * callers' inlined code. The private constructor leaves this as the only way to create an
         * instance.
         */
        @PublishedApi internal fun build(): DestinationDescription = DestinationDescription(this)
    }
}
