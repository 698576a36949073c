/*
 * Request naming the delivery stream whose tags are listed.
 */
package aws.sdk.kotlin.services.firehose.model

class ListTagsForDeliveryStreamRequest private constructor(builder: Builder) {
    /**
     * Defaults to null, and the builder accepts a request with no stream name.
     */
    val deliveryStreamName: String? = builder.deliveryStreamName
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListTagsForDeliveryStreamRequest = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamName: String? = null
        @PublishedApi internal fun build(): ListTagsForDeliveryStreamRequest = ListTagsForDeliveryStreamRequest(this)
    }
}
