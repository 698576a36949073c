/*
 * Describes a Kinesis stream source: the stream ARN, the role ARN and the instant delivery
 * started, each optional.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.time.Instant

class KinesisStreamSourceDescription private constructor(builder: Builder) {
    val kinesisStreamArn: String? = builder.kinesisStreamArn
    val roleArn: String? = builder.roleArn
    /**
     * Typed with the smithy runtime Instant imported above. It is null when the builder leaves it
     * unset.
     */
    val deliveryStartTimestamp: Instant? = builder.deliveryStartTimestamp
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): KinesisStreamSourceDescription = Builder().apply(block).build()
    }
    class Builder {
        var kinesisStreamArn: String? = null
        var roleArn: String? = null
        var deliveryStartTimestamp: Instant? = null
        @PublishedApi internal fun build(): KinesisStreamSourceDescription = KinesisStreamSourceDescription(this)
    }
}
