/*
 * Request for listing delivery streams, with an optional limit and an optional stream name to
 * start from.
 */
package aws.sdk.kotlin.services.firehose.model

class ListDeliveryStreamsRequest private constructor(builder: Builder) {
    /**
     * Null leaves the limit unset. Zero or negative values are stored without a check.
     */
    val limit: Int? = builder.limit
    val exclusiveStartDeliveryStreamName: String? = builder.exclusiveStartDeliveryStreamName
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListDeliveryStreamsRequest = Builder().apply(block).build()
    }
    class Builder {
        var limit: Int? = null
        var exclusiveStartDeliveryStreamName: String? = null
        @PublishedApi internal fun build(): ListDeliveryStreamsRequest = ListDeliveryStreamsRequest(this)
    }
}
