/*
 * Carries two optional integer buffering limits, an interval in seconds and a size in MBs, built
 * through the invoke block.
 */
package aws.sdk.kotlin.services.firehose.model

class ElasticsearchBufferingHints private constructor(builder: Builder) {
    /**
     * No range check happens here, so zero or negative values pass through as given.
     */
    val intervalInSeconds: Int? = builder.intervalInSeconds
    val sizeInMBs: Int? = builder.sizeInMBs
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ElasticsearchBufferingHints = Builder().apply(block).build()
    }
    class Builder {
        var intervalInSeconds: Int? = null
        var sizeInMBs: Int? = null
        @PublishedApi internal fun build(): ElasticsearchBufferingHints = ElasticsearchBufferingHints(this)
    }
}
