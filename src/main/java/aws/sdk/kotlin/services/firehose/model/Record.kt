/*
 * Wraps one blob of raw bytes, and build stores the same ByteArray reference that the builder
 * held.
 */
package aws.sdk.kotlin.services.firehose.model

class Record private constructor(builder: Builder) {
    val data: ByteArray? = builder.data
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Record = Builder().apply(block).build()
    }
    class Builder {
        var data: ByteArray? = null
        @PublishedApi internal fun build(): Record = Record(this)
    }
}
