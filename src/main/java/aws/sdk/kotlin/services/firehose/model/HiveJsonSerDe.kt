/*
 * Holds the optional list of timestamp format strings for the Hive JSON deserializer.
 */
package aws.sdk.kotlin.services.firehose.model

class HiveJsonSerDe private constructor(builder: Builder) {
    /**
     * Null means unset. An empty list is a distinct value that counts as set.
     */
    val timestampFormats: List<String>? = builder.timestampFormats
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): HiveJsonSerDe = Builder().apply(block).build()
    }
    class Builder {
        var timestampFormats: List<String>? = null
        @PublishedApi internal fun build(): HiveJsonSerDe = HiveJsonSerDe(this)
    }
}
