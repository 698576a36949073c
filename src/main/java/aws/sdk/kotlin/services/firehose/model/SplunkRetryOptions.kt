package aws.sdk.kotlin.services.firehose.model

/**
 * Holds one nullable retry duration in seconds for Splunk, shaped like the other retry types but a
 * distinct class.
 */
class SplunkRetryOptions private constructor(builder: Builder) {
    val durationInSeconds: Int? = builder.durationInSeconds
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): SplunkRetryOptions = Builder().apply(block).build()
    }
    class Builder {
        var durationInSeconds: Int? = null
        @PublishedApi internal fun build(): SplunkRetryOptions = SplunkRetryOptions(this)
    }
}
