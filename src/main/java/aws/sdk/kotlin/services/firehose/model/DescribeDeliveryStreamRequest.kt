/*
 * Input to describeDeliveryStream, holding only the stream name; since it cannot change once
 * built, one instance serves repeated describes, as the example shows.
 */
package aws.sdk.kotlin.services.firehose.model

class DescribeDeliveryStreamRequest private constructor(builder: Builder) {
    val deliveryStreamName: String? = builder.deliveryStreamName
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeDeliveryStreamRequest = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamName: String? = null
        @PublishedApi internal fun build(): DescribeDeliveryStreamRequest = DescribeDeliveryStreamRequest(this)
    }
}
