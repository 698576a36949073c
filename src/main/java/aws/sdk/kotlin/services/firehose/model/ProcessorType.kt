/*
 * Lists four processor kinds. fromValue maps an exact string to its constant and throws
 * NoSuchElementException when none matches.
 */
package aws.sdk.kotlin.services.firehose.model

enum class ProcessorType(val value: String) {
    RecordDeAggregation("RecordDeAggregation"),
    Lambda("Lambda"),
    MetadataExtraction("MetadataExtraction"),
    AppendDelimiterToRecord("AppendDelimiterToRecord");
    companion object {
        fun fromValue(str: String): ProcessorType = entries.first { it.value == str }
    }
}
