/*
 * Two stream types whose wire strings match their names; fromValue throws otherwise.
 */
package aws.sdk.kotlin.services.firehose.model

enum class DeliveryStreamType(val value: String) {
    DirectPut("DirectPut"),
    KinesisStreamAsSource("KinesisStreamAsSource");
    companion object {
        fun fromValue(str: String): DeliveryStreamType = entries.first { it.value == str }
    }
}
