/*
 * Single-record counterpart of the batch request: a stream name and one Record, set through the
 * Builder and frozen by build.
 */
package aws.sdk.kotlin.services.firehose.model

class PutRecordRequest private constructor(builder: Builder) {
    val deliveryStreamName: String? = builder.deliveryStreamName
    val record: Record? = builder.record
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): PutRecordRequest = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamName: String? = null
        /**
         * Stays null unless it is assigned in the invoke lambda.
         */
        var record: Record? = null
        @PublishedApi internal fun build(): PutRecordRequest = PutRecordRequest(this)
    }
}
