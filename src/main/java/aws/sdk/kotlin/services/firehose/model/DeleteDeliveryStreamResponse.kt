/*
 * Represents an empty result of deleting a delivery stream, with no fields. Instances come from
 * the companion invoke through a Builder that holds no state, so every instance compares equal to
 * every other.
 */
package aws.sdk.kotlin.services.firehose.model

/**
 * Contains the output of DeleteDeliveryStream.
 */
class DeleteDeliveryStreamResponse private constructor(builder: Builder) {

    companion object {
        /**
         * Builds an instance of [DeleteDeliveryStreamResponse]
         * @param block A builder for [DeleteDeliveryStreamResponse]
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDeliveryStreamResponse =
            Builder().apply(block).build()
    }

    override fun toString(): String =
        buildString {
            append("DeleteDeliveryStreamResponse(")
            append(")")
        }

    override fun hashCode(): Int {
        // Hashing by the runtime class gives every instance the same hash, which matches equals
        // accepting any DeleteDeliveryStreamResponse.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DeleteDeliveryStreamResponse) return false

        // With no fields to compare, any two instances are equal.
        return true
    }

    class Builder internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteDeliveryStreamResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteDeliveryStreamResponse = DeleteDeliveryStreamResponse(this)
    }
}
