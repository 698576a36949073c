/*
 * Endpoint settings for HTTP delivery, made of a URL, a display name and an access key, all
 * optional strings.
 */
package aws.sdk.kotlin.services.firehose.model

class HttpEndpointConfiguration private constructor(builder: Builder) {
    val url: String? = builder.url
    val name: String? = builder.name
    /**
     * Unlike HttpEndpointDescription, which has only url and name, this type carries the access
     * key.
     */
    val accessKey: String? = builder.accessKey
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): HttpEndpointConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var url: String? = null
        var name: String? = null
        var accessKey: String? = null
        @PublishedApi internal fun build(): HttpEndpointConfiguration = HttpEndpointConfiguration(this)
    }
}
