/*
 * Holds the optional KMS key ARN that fills EncryptionConfiguration's kmsEncryptionConfig slot.
 */
package aws.sdk.kotlin.services.firehose.model

class KmsEncryptionConfig private constructor(builder: Builder) {
    /**
     * Stored as given, because no ARN format check runs.
     */
    val awskmsKeyArn: String? = builder.awskmsKeyArn
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): KmsEncryptionConfig = Builder().apply(block).build()
    }
    class Builder {
        var awskmsKeyArn: String? = null
        @PublishedApi internal fun build(): KmsEncryptionConfig = KmsEncryptionConfig(this)
    }
}
