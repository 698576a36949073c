/*
 * The encryption settings a caller sends when starting encryption: a key type and an optional key
 * ARN. The example sets only keyType, to AwsOwnedCmk, and leaves keyArn null.
 */
package aws.sdk.kotlin.services.firehose.model

class DeliveryStreamEncryptionConfigurationInput private constructor(builder: Builder) {
    val keyArn: String? = builder.keyArn
    val keyType: KeyType? = builder.keyType
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeliveryStreamEncryptionConfigurationInput = Builder().apply(block).build()
    }
    class Builder {
        var keyArn: String? = null
        var keyType: KeyType? = null
        @PublishedApi internal fun build(): DeliveryStreamEncryptionConfigurationInput = DeliveryStreamEncryptionConfigurationInput(this)
    }
}
