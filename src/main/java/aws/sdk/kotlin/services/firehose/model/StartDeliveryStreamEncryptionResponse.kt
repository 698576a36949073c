/*
 * Carries no fields, so calling invoke with an empty lambda is enough to build one.
 */
package aws.sdk.kotlin.services.firehose.model

class StartDeliveryStreamEncryptionResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): StartDeliveryStreamEncryptionResponse = Builder().apply(block).build()
    }
    class Builder {
        @PublishedApi internal fun build(): StartDeliveryStreamEncryptionResponse = StartDeliveryStreamEncryptionResponse(this)
    }
}
