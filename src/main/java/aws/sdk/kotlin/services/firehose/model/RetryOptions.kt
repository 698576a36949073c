/*
 * Retry window holding one nullable duration in seconds. It has the same shape as the Redshift and
 * Splunk retry types but is a separate class, so values do not carry across without copying.
 */
package aws.sdk.kotlin.services.firehose.model

class RetryOptions private constructor(builder: Builder) {
    val durationInSeconds: Int? = builder.durationInSeconds
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RetryOptions = Builder().apply(block).build()
    }
    class Builder {
        var durationInSeconds: Int? = null
        @PublishedApi internal fun build(): RetryOptions = RetryOptions(this)
    }
}
