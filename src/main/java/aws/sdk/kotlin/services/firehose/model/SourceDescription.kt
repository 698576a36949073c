/*
 * Describes a stream's source through a single nullable KinesisStreamSourceDescription. When that
 * field is null, the description carries no source details.
 */
package aws.sdk.kotlin.services.firehose.model

class SourceDescription private constructor(builder: Builder) {
    val kinesisStreamSourceDescription: KinesisStreamSourceDescription? = builder.kinesisStreamSourceDescription
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): SourceDescription = Builder().apply(block).build()
    }
    class Builder {
        var kinesisStreamSourceDescription: KinesisStreamSourceDescription? = null
        @PublishedApi internal fun build(): SourceDescription = SourceDescription(this)
    }
}
