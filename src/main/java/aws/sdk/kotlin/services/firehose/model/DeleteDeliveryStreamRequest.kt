package aws.sdk.kotlin.services.firehose.model

/**
 * Contains the parameters for DeleteDeliveryStream.
 */
class DeleteDeliveryStreamRequest private constructor(builder: Builder) {
    /**
     * Set this to true if you want to delete the delivery stream even if Firehose is unable to retire the grant for
     * the CMK.
     */
    val allowForceDelete: kotlin.Boolean? = builder.allowForceDelete

    /**
     * The name of the delivery stream.
     */
    val deliveryStreamName: kotlin.String? = builder.deliveryStreamName

    companion object {
        /**
         * Builds an instance of [DeleteDeliveryStreamRequest]
         * @param block A builder for [DeleteDeliveryStreamRequest]
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDeliveryStreamRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String =
        buildString {
            append("DeleteDeliveryStreamRequest(")
            // The output includes the stream name but omits the separator after the last field.
            append("allowForceDelete=$allowForceDelete,")
            append("deliveryStreamName=$deliveryStreamName")
            append(")")
        }

    override fun hashCode(): Int {
        // allowForceDelete is folded in first and deliveryStreamName second. If both are null the
        // hash is 0.
        var result = allowForceDelete?.hashCode() ?: 0
        result = 31 * result + (deliveryStreamName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DeleteDeliveryStreamRequest) return false

        // null and false are different values here, so a request with no flag set does not equal
        // one set to false.
        if (allowForceDelete != other.allowForceDelete) return false
        if (deliveryStreamName != other.deliveryStreamName) return false

        return true
    }

    /**
     * Copies the current [DeleteDeliveryStreamRequest] into [Builder] with the ability to update particular properties
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDeliveryStreamRequest {
        // The builder is seeded with both fields, so copy { allowForceDelete = true } keeps the
        // existing deliveryStreamName.
        return Builder(this).apply(block).build()
    }

    class Builder internal constructor() {
        /**
         * Set this to true if you want to delete the delivery stream even if Firehose is unable to retire the grant for
         * the CMK.
         */
        var allowForceDelete: kotlin.Boolean? = null

        /**
         * The name of the delivery stream.
         */
        var deliveryStreamName: kotlin.String? = null

        /**
         * Public so the inline copy can use it after inlining into caller code.
         */
        @PublishedApi
        internal constructor(x: DeleteDeliveryStreamRequest) : this() {
            this.allowForceDelete = x.allowForceDelete
            this.deliveryStreamName = x.deliveryStreamName
        }

        @PublishedApi
        internal fun build(): DeleteDeliveryStreamRequest = DeleteDeliveryStreamRequest(this)
    }
}
