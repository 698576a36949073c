/*
 * Result of a batch put: a failure count, an encryption flag and a list of per-record entries, all
 * nullable and fixed once built.
 */
package aws.sdk.kotlin.services.firehose.model

class PutRecordBatchResponse private constructor(builder: Builder) {
    val failedPutCount: Int? = builder.failedPutCount
    val encrypted: Boolean? = builder.encrypted
    /**
     * Entries are stored as given, and nothing in this class ties failedPutCount to how many
     * entries carry an errorCode.
     */
    val requestResponses: List<PutRecordBatchResponseEntry>? = builder.requestResponses
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): PutRecordBatchResponse = Builder().apply(block).build()
    }
    class Builder {
        var failedPutCount: Int? = null
        var encrypted: Boolean? = null
        var requestResponses: List<PutRecordBatchResponseEntry>? = null
        @PublishedApi internal fun build(): PutRecordBatchResponse = PutRecordBatchResponse(this)
    }
}
