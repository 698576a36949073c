/*
 * General buffering hints: a size in MB and an interval in seconds, both nullable and unchecked.
 * They are set by name through the invoke block.
 */
package aws.sdk.kotlin.services.firehose.model

class BufferingHints private constructor(builder: Builder) {
    val sizeInMBs: Int? = builder.sizeInMBs
    val intervalInSeconds: Int? = builder.intervalInSeconds
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): BufferingHints = Builder().apply(block).build()
    }
    class Builder {
        var sizeInMBs: Int? = null
        var intervalInSeconds: Int? = null
        @PublishedApi internal fun build(): BufferingHints = BufferingHints(this)
    }
}
