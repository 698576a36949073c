/*
 * Key/value pair of nullable strings. Nothing here forbids a null key or the same key appearing
 * twice in a list of tags.
 */
package aws.sdk.kotlin.services.firehose.model

class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }
    class Builder {
        var key: String? = null
        var value: String? = null
        @PublishedApi internal fun build(): Tag = Tag(this)
    }
}
