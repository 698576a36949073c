/*
 * A CloudWatch logging switch plus group and stream names, all nullable and independent of one
 * another.
 */
package aws.sdk.kotlin.services.firehose.model

class CloudWatchLoggingOptions private constructor(builder: Builder) {
    /**
     * Nothing ties enabled to the names: names may be set while enabled is false or null.
     */
    val enabled: Boolean? = builder.enabled
    val logGroupName: String? = builder.logGroupName
    val logStreamName: String? = builder.logStreamName
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CloudWatchLoggingOptions = Builder().apply(block).build()
    }
    class Builder {
        var enabled: Boolean? = null
        var logGroupName: String? = null
        var logStreamName: String? = null
        @PublishedApi internal fun build(): CloudWatchLoggingOptions = CloudWatchLoggingOptions(this)
    }
}
