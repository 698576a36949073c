/*
 * Carries optional interval and size buffering limits for HTTP endpoint delivery, as a type
 * separate from the Elasticsearch one with identical fields.
 */
package aws.sdk.kotlin.services.firehose.model

class HttpEndpointBufferingHints private constructor(builder: Builder) {
    /**
     * Integers pass through without a range check.
     */
    val intervalInSeconds: Int? = builder.intervalInSeconds
    val sizeInMBs: Int? = builder.sizeInMBs
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): HttpEndpointBufferingHints = Builder().apply(block).build()
    }
    class Builder {
        var intervalInSeconds: Int? = null
        var sizeInMBs: Int? = null
        @PublishedApi internal fun build(): HttpEndpointBufferingHints = HttpEndpointBufferingHints(this)
    }
}
