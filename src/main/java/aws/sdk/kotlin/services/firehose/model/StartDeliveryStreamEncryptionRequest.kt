/*
 * Asks for encryption to be started on a named stream, optionally with an encryption configuration
 * input.
 */
package aws.sdk.kotlin.services.firehose.model

class StartDeliveryStreamEncryptionRequest private constructor(builder: Builder) {
    val deliveryStreamName: String? = builder.deliveryStreamName
    /**
     * May stay null, because this class requires neither field. The input type is defined
     * elsewhere in the package and is stored as given.
     */
    val deliveryStreamEncryptionConfigurationInput: DeliveryStreamEncryptionConfigurationInput? = builder.deliveryStreamEncryptionConfigurationInput
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): StartDeliveryStreamEncryptionRequest = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamName: String? = null
        var deliveryStreamEncryptionConfigurationInput: DeliveryStreamEncryptionConfigurationInput? = null
        /**
         * Copies both fields from the Builder once.
         */
        @PublishedApi internal fun build(): StartDeliveryStreamEncryptionRequest = StartDeliveryStreamEncryptionRequest(this)
    }
}
