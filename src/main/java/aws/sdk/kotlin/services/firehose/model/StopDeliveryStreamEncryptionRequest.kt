/*
 * Asks for encryption to be stopped on a stream identified only by its name, which may be left
 * null.
 */
package aws.sdk.kotlin.services.firehose.model

class StopDeliveryStreamEncryptionRequest private constructor(builder: Builder) {
    val deliveryStreamName: String? = builder.deliveryStreamName
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): StopDeliveryStreamEncryptionRequest = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamName: String? = null
        @PublishedApi internal fun build(): StopDeliveryStreamEncryptionRequest = StopDeliveryStreamEncryptionRequest(this)
    }
}
