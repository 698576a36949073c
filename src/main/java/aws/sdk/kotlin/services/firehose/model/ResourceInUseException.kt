/*
 * Exception whose only input is a message, which its Builder passes to the FirehoseException
 * constructor. There is no companion invoke, so only code inside the module can build one.
 */
package aws.sdk.kotlin.services.firehose.model

class ResourceInUseException private constructor(builder: Builder) : FirehoseException(builder.message) {
    class Builder {
        var message: String? = null
        @PublishedApi internal fun build(): ResourceInUseException = ResourceInUseException(this)
    }
}
