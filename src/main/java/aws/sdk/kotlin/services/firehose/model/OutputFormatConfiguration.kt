/*
 * Wraps the optional Serializer that describes how converted output is written.
 */
package aws.sdk.kotlin.services.firehose.model

class OutputFormatConfiguration private constructor(builder: Builder) {
    /**
     * Null when the invoke block does not assign it.
     */
    val serializer: Serializer? = builder.serializer
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): OutputFormatConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var serializer: Serializer? = null
        @PublishedApi internal fun build(): OutputFormatConfiguration = OutputFormatConfiguration(this)
    }
}
