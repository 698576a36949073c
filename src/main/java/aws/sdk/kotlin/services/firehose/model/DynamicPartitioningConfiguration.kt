/*
 * Pairs an optional enabled flag with optional retry options for dynamic partitioning, assembled
 * through the Builder and the invoke block.
 */
package aws.sdk.kotlin.services.firehose.model

class DynamicPartitioningConfiguration private constructor(builder: Builder) {
    val retryOptions: RetryOptions? = builder.retryOptions
    /**
     * Nullable Boolean, so null means unset, which is distinct from false.
     */
    val enabled: Boolean? = builder.enabled
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DynamicPartitioningConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var retryOptions: RetryOptions? = null
        var enabled: Boolean? = null
        @PublishedApi internal fun build(): DynamicPartitioningConfiguration = DynamicPartitioningConfiguration(this)
    }
}
