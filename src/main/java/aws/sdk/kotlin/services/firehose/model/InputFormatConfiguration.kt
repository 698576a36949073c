/*
 * Wraps the optional Deserializer that describes how input records are read.
 */
package aws.sdk.kotlin.services.firehose.model

class InputFormatConfiguration private constructor(builder: Builder) {
    /**
     * Null leaves the deserializer unset. Its own two slots are configured through Deserializer's
     * invoke block.
     */
    val deserializer: Deserializer? = builder.deserializer
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): InputFormatConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var deserializer: Deserializer? = null
        @PublishedApi internal fun build(): InputFormatConfiguration = InputFormatConfiguration(this)
    }
}
