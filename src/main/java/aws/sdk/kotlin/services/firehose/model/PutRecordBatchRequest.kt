/*
 * Request for sending many records at once: the target stream name plus a list of Record objects,
 * assembled through the Builder lambda.
 */
package aws.sdk.kotlin.services.firehose.model

class PutRecordBatchRequest private constructor(builder: Builder) {
    val deliveryStreamName: String? = builder.deliveryStreamName
    val records: List<Record>? = builder.records
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): PutRecordBatchRequest = Builder().apply(block).build()
    }
    class Builder {
        var deliveryStreamName: String? = null
        /**
         * Stays null unless it is set, and an empty list is stored as given.
         */
        var records: List<Record>? = null
        @PublishedApi internal fun build(): PutRecordBatchRequest = PutRecordBatchRequest(this)
    }
}
