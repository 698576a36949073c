/*
 * Pairs an optional failure type enum with optional free-text details.
 */
package aws.sdk.kotlin.services.firehose.model

class FailureDescription private constructor(builder: Builder) {
    /**
     * Either property may be null on its own, so a built instance can carry details without a
     * type.
     */
    val type: DeliveryStreamFailureType? = builder.type
    val details: String? = builder.details
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): FailureDescription = Builder().apply(block).build()
    }
    class Builder {
        var type: DeliveryStreamFailureType? = null
        var details: String? = null
        @PublishedApi internal fun build(): FailureDescription = FailureDescription(this)
    }
}
