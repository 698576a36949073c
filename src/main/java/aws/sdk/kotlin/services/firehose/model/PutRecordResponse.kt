/*
 * Result of a single put, carrying the id returned for the record and an encrypted flag. Both stay
 * null when they are not set.
 */
package aws.sdk.kotlin.services.firehose.model

class PutRecordResponse private constructor(builder: Builder) {
    val recordId: String? = builder.recordId
    val encrypted: Boolean? = builder.encrypted
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): PutRecordResponse = Builder().apply(block).build()
    }
    class Builder {
        var recordId: String? = null
        var encrypted: Boolean? = null
        @PublishedApi internal fun build(): PutRecordResponse = PutRecordResponse(this)
    }
}
