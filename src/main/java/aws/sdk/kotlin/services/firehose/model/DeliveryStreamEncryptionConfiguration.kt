/*
 * Encryption state as a describe response reports it: key ARN and type, current status and failure
 * details. status is one of the DeliveryStreamEncryptionStatus entries or null. The example reads
 * it once after starting encryption and once after stopping it.
 */
package aws.sdk.kotlin.services.firehose.model

class DeliveryStreamEncryptionConfiguration private constructor(builder: Builder) {
    val keyArn: String? = builder.keyArn
    val keyType: KeyType? = builder.keyType
    val status: DeliveryStreamEncryptionStatus? = builder.status
    val failureDescription: FailureDescription? = builder.failureDescription
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeliveryStreamEncryptionConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var keyArn: String? = null
        var keyType: KeyType? = null
        var status: DeliveryStreamEncryptionStatus? = null
        var failureDescription: FailureDescription? = null
        @PublishedApi internal fun build(): DeliveryStreamEncryptionConfiguration = DeliveryStreamEncryptionConfiguration(this)
    }
}
