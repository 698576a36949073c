/*
 * Shapes outgoing HTTP requests with an optional content encoding enum and an optional list of
 * common attribute pairs.
 */
package aws.sdk.kotlin.services.firehose.model

class HttpEndpointRequestConfiguration private constructor(builder: Builder) {
    val contentEncoding: ContentEncoding? = builder.contentEncoding
    /**
     * The list is stored as given, so duplicate attribute names are not detected. Null differs
     * from an empty list.
     */
    val commonAttributes: List<HttpEndpointCommonAttribute>? = builder.commonAttributes
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): HttpEndpointRequestConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var contentEncoding: ContentEncoding? = null
        var commonAttributes: List<HttpEndpointCommonAttribute>? = null
        @PublishedApi internal fun build(): HttpEndpointRequestConfiguration = HttpEndpointRequestConfiguration(this)
    }
}
