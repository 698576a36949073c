/*
 * Exception that adds an optional code string to the inherited message.
 */
package aws.sdk.kotlin.services.firehose.model

class InvalidKmsResourceException private constructor(builder: Builder) : FirehoseException(builder.message) {
    /**
     * Read from the builder after the message has reached the superclass constructor.
     */
    val code: String? = builder.code
    class Builder {
        var code: String? = null
        var message: String? = null
        @PublishedApi internal fun build(): InvalidKmsResourceException = InvalidKmsResourceException(this)
    }
}
