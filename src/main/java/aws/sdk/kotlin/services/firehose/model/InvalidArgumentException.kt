/*
 * Exception that carries only a message, which it forwards to FirehoseException. It has no invoke
 * helper, so instances come from Builder.build.
 */
package aws.sdk.kotlin.services.firehose.model

class InvalidArgumentException private constructor(builder: Builder) : FirehoseException(builder.message) {
    class Builder {
        var message: String? = null
        @PublishedApi internal fun build(): InvalidArgumentException = InvalidArgumentException(this)
    }
}
