/*
 * Wraps a single optional retry duration in seconds for Elasticsearch delivery.
 */
package aws.sdk.kotlin.services.firehose.model

class ElasticsearchRetryOptions private constructor(builder: Builder) {
    /**
     * Null when unset. Any Int, including zero or a negative number, is stored unchecked.
     */
    val durationInSeconds: Int? = builder.durationInSeconds
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ElasticsearchRetryOptions = Builder().apply(block).build()
    }
    class Builder {
        var durationInSeconds: Int? = null
        @PublishedApi internal fun build(): ElasticsearchRetryOptions = ElasticsearchRetryOptions(this)
    }
}
