/*
 * Pairs a processor type with its parameter list. The invoke lambda fills a Builder, and build
 * takes a snapshot of both fields.
 */
package aws.sdk.kotlin.services.firehose.model

class Processor private constructor(builder: Builder) {
    val type: ProcessorType? = builder.type
    val parameters: List<ProcessorParameter>? = builder.parameters
    companion object {
        /**
         * Either field may be left null, because nothing here checks them.
         */
        inline operator fun invoke(block: Builder.() -> Unit): Processor = Builder().apply(block).build()
    }
    class Builder {
        var type: ProcessorType? = null
        var parameters: List<ProcessorParameter>? = null
        @PublishedApi internal fun build(): Processor = Processor(this)
    }
}
