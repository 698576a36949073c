/*
 * Per-record outcome in a batch response, holding a record id, an error code and an error message,
 * each a nullable string.
 */
package aws.sdk.kotlin.services.firehose.model

class PutRecordBatchResponseEntry private constructor(builder: Builder) {
    val recordId: String? = builder.recordId
    val errorCode: String? = builder.errorCode
    /**
     * The builder sets each field separately, so any mix of null and non-null values can be built.
     */
    val errorMessage: String? = builder.errorMessage
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): PutRecordBatchResponseEntry = Builder().apply(block).build()
    }
    class Builder {
        var recordId: String? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        @PublishedApi internal fun build(): PutRecordBatchResponseEntry = PutRecordBatchResponseEntry(this)
    }
}
