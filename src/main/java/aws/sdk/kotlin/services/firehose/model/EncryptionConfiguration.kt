/*
 * Holds encryption settings as two optional alternatives: the no-encryption marker enum or a KMS
 * key configuration.
 */
package aws.sdk.kotlin.services.firehose.model

class EncryptionConfiguration private constructor(builder: Builder) {
    /**
     * Both slots may be set at once or both left null, because nothing here enforces that only one
     * is chosen.
     */
    val noEncryptionConfig: NoEncryptionConfig? = builder.noEncryptionConfig
    val kmsEncryptionConfig: KmsEncryptionConfig? = builder.kmsEncryptionConfig
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): EncryptionConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var noEncryptionConfig: NoEncryptionConfig? = null
        var kmsEncryptionConfig: KmsEncryptionConfig? = null
        @PublishedApi internal fun build(): EncryptionConfiguration = EncryptionConfiguration(this)
    }
}
