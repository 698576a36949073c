/*
 * Lists the processor parameter names, and each constant's value equals its own name.
 */
package aws.sdk.kotlin.services.firehose.model

enum class ProcessorParameterName(val value: String) {
    LambdaArn("LambdaArn"),
    NumberOfRetries("NumberOfRetries"),
    MetadataExtractionQuery("MetadataExtractionQuery"),
    JsonParsingEngine("JsonParsingEngine"),
    RoleArn("RoleArn"),
    BufferSizeInMBs("BufferSizeInMBs"),
    BufferIntervalInSeconds("BufferIntervalInSeconds"),
    SubRecordType("SubRecordType"),
    Delimiter("Delimiter");
    companion object {
        /**
         * Searches entries in order with a case-sensitive match, so an unknown string such as
         * "lambdaArn" makes first throw NoSuchElementException.
         */
        fun fromValue(str: String): ProcessorParameterName = entries.first { it.value == str }
    }
}
