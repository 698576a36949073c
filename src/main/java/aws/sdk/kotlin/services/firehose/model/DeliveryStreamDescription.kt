/*
 * Snapshot of one stream as describe returns it: its identity, status and type, any failure and
 * encryption details, its version id and timestamps, and its source and destinations. Timestamps
 * use the runtime's Instant type. The version id and the destination ids are what the example
 * feeds back into updateDestination. Every field is nullable, so callers must handle absent parts.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.time.Instant

class DeliveryStreamDescription private constructor(builder: Builder) {
    val deliveryStreamName: String? = builder.deliveryStreamName
    val deliveryStreamArn: String? = builder.deliveryStreamArn
    val deliveryStreamStatus: DeliveryStreamStatus? = builder.deliveryStreamStatus
    val failureDescription: FailureDescription? = builder.failureDescription
    val deliveryStreamEncryptionConfiguration: DeliveryStreamEncryptionConfiguration? = builder.deliveryStreamEncryptionConfiguration
    val deliveryStreamType: DeliveryStreamType? = builder.deliveryStreamType
    val versionId: String? = builder.versionId
    val createTimestamp: Instant? = builder.createTimestamp
    val lastUpdateTimestamp: Instant? = builder.lastUpdateTimestamp
    val source: SourceDescription? = builder.source
    /**
     * May be null or hold any number of entries; the example's !! and single() throw unless
     * exactly one is present.
     */
    val destinations: List<DestinationDescription>? = builder.destinations
    /**
     * A separate flag beside destinations; this class does not derive it from the list's size.
     */
    val hasMoreDestinations: Boolean? = builder.hasMoreDestinations
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeliveryStreamDescription = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamName: String? = null
        var deliveryStreamArn: String? = null
        var deliveryStreamStatus: DeliveryStreamStatus? = null
        var failureDescription: FailureDescription? = null
        var deliveryStreamEncryptionConfiguration: DeliveryStreamEncryptionConfiguration? = null
        var deliveryStreamType: DeliveryStreamType? = null
        var versionId: String? = null
        var createTimestamp: Instant? = null
        var lastUpdateTimestamp: Instant? = null
        var source: SourceDescription? = null
        var destinations: List<DestinationDescription>? = null
        var hasMoreDestinations: Boolean? = null
        @PublishedApi internal fun build(): DeliveryStreamDescription = DeliveryStreamDescription(this)
    }
}
