/*
 * Six encryption states, covering the steady, in-progress and failed forms of enabled and
 * disabled; fromValue needs the exact upper-case wire string.
 */
package aws.sdk.kotlin.services.firehose.model

enum class DeliveryStreamEncryptionStatus(val value: String) {
    Enabled("ENABLED"),
    Enabling("ENABLING"),
    EnablingFailed("ENABLING_FAILED"),
    Disabled("DISABLED"),
    Disabling("DISABLING"),
    DisablingFailed("DISABLING_FAILED");
    companion object {
        fun fromValue(str: String): DeliveryStreamEncryptionStatus = entries.first { it.value == str }
    }
}
