/*
 * Response holding an optional list of delivery stream names and an optional flag saying whether
 * more streams remain.
 */
package aws.sdk.kotlin.services.firehose.model

class ListDeliveryStreamsResponse private constructor(builder: Builder) {
    val deliveryStreamNames: List<String>? = builder.deliveryStreamNames
    /**
     * Nullable Boolean, so callers need to handle null separately from false when deciding whether
     * to page further.
     */
    val hasMoreDeliveryStreams: Boolean? = builder.hasMoreDeliveryStreams
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListDeliveryStreamsResponse = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamNames: List<String>? = null
        var hasMoreDeliveryStreams: Boolean? = null
        @PublishedApi internal fun build(): ListDeliveryStreamsResponse = ListDeliveryStreamsResponse(this)
    }
}
