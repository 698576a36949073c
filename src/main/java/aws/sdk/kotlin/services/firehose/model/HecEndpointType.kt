/*
 * Two HEC endpoint types with their wire strings. fromValue matches exactly and throws otherwise.
 */
package aws.sdk.kotlin.services.firehose.model

enum class HecEndpointType(val value: String) {
    Raw("Raw"),
    Event("Event");
    companion object {
        fun fromValue(str: String): HecEndpointType = entries.first { it.value == str }
    }
}
