/*
 * Immutable response holder that wraps one optional DeliveryStreamDescription. The value is set on
 * a mutable Builder and fixed when build runs.
 */
package aws.sdk.kotlin.services.firehose.model

class DescribeDeliveryStreamResponse private constructor(builder: Builder) {
    val deliveryStreamDescription: DeliveryStreamDescription? = builder.deliveryStreamDescription
    companion object {
        /**
         * For example, DescribeDeliveryStreamResponse { deliveryStreamDescription = d } runs the
         * block on a fresh Builder, then build reads d into the result.
         */
        inline operator fun invoke(block: Builder.() -> Unit): DescribeDeliveryStreamResponse = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamDescription: DeliveryStreamDescription? = null
        @PublishedApi internal fun build(): DescribeDeliveryStreamResponse = DescribeDeliveryStreamResponse(this)
    }
}
