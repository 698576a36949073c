package aws.sdk.kotlin.services.firehose.model

/**
 * Contains the output of CreateDeliveryStream.
 */
class CreateDeliveryStreamResponse private constructor(builder: Builder) {
    /**
     * The ARN of the delivery stream.
     */
    val deliveryStreamArn: kotlin.String? = builder.deliveryStreamArn

    companion object {
        /**
         * Builds an instance of [CreateDeliveryStreamResponse]
         * @param block A builder for [CreateDeliveryStreamResponse]
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDeliveryStreamResponse =
            Builder().apply(block).build()
    }

    override fun toString(): String =
        buildString {
            append("CreateDeliveryStreamResponse(")
            append("deliveryStreamArn=$deliveryStreamArn")
            append(")")
        }

    override fun hashCode(): Int {
        // A missing ARN hashes to 0. This keeps the hash consistent with equals, which compares
        // only this field.
        return deliveryStreamArn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CreateDeliveryStreamResponse) return false

        if (deliveryStreamArn != other.deliveryStreamArn) return false

        return true
    }

    /**
     * Copies the current [CreateDeliveryStreamResponse] into [Builder] with the ability to update particular properties
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateDeliveryStreamResponse {
        // The builder starts with every current field, so the block changes only what it sets. The
        // receiver itself is never modified.
        return Builder(this).apply(block).build()
    }

    class Builder internal constructor() {
        /**
         * The ARN of the delivery stream.
         */
        var deliveryStreamArn: kotlin.String? = null

        @PublishedApi
        internal constructor(x: CreateDeliveryStreamResponse) : this() {
            this.deliveryStreamArn = x.deliveryStreamArn
        }

        /**
         * Building is only reachable through invoke and copy, so every instance comes from a fully
         * applied block.
         */
        @PublishedApi
        internal fun build(): CreateDeliveryStreamResponse = CreateDeliveryStreamResponse(this)
    }
}
