/*
 * Holds endpoint details made of only a URL and a name, with no access key field.
 */
package aws.sdk.kotlin.services.firehose.model

class HttpEndpointDescription private constructor(builder: Builder) {
    /**
     * Both strings default to null and are stored exactly as set.
     */
    val url: String? = builder.url
    val name: String? = builder.name
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): HttpEndpointDescription = Builder().apply(block).build()
    }
    class Builder {
        var url: String? = null
        var name: String? = null
        @PublishedApi internal fun build(): HttpEndpointDescription = HttpEndpointDescription(this)
    }
}
