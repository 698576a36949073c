/*
 * One name and value pair, both optional strings, used as an element of
 * HttpEndpointRequestConfiguration's commonAttributes list.
 */
package aws.sdk.kotlin.services.firehose.model

class HttpEndpointCommonAttribute private constructor(builder: Builder) {
    /**
     * A pair with a null name or value can still be built, since build does no checks.
     */
    val attributeName: String? = builder.attributeName
    val attributeValue: String? = builder.attributeValue
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): HttpEndpointCommonAttribute = Builder().apply(block).build()
    }
    class Builder {
        var attributeName: String? = null
        var attributeValue: String? = null
        @PublishedApi internal fun build(): HttpEndpointCommonAttribute = HttpEndpointCommonAttribute(this)
    }
}
