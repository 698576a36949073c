/*
 * Response with an optional list of Tag values and an optional flag saying whether more tags
 * remain.
 */
package aws.sdk.kotlin.services.firehose.model

class ListTagsForDeliveryStreamResponse private constructor(builder: Builder) {
    val tags: List<Tag>? = builder.tags
    /**
     * Null is distinct from false, so check for it explicitly before requesting more.
     */
    val hasMoreTags: Boolean? = builder.hasMoreTags
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListTagsForDeliveryStreamResponse = Builder().apply(block).build()
    }
    class Builder {
        var tags: List<Tag>? = null
        var hasMoreTags: Boolean? = null
        @PublishedApi internal fun build(): ListTagsForDeliveryStreamResponse = ListTagsForDeliveryStreamResponse(this)
    }
}
