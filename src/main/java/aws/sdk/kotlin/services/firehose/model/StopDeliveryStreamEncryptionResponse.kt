/*
 * Has no fields, so building it just runs an empty Builder through the usual invoke and build
 * path.
 */
package aws.sdk.kotlin.services.firehose.model

class StopDeliveryStreamEncryptionResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): StopDeliveryStreamEncryptionResponse = Builder().apply(block).build()
    }
    class Builder {
        @PublishedApi internal fun build(): StopDeliveryStreamEncryptionResponse = StopDeliveryStreamEncryptionResponse(this)
    }
}
