/*
 * Five stream lifecycle states; fromValue maps "ACTIVE" to Active and throws on unknown or
 * lower-case strings.
 */
package aws.sdk.kotlin.services.firehose.model

enum class DeliveryStreamStatus(val value: String) {
    Creating("CREATING"),
    CreatingFailed("CREATING_FAILED"),
    Deleting("DELETING"),
    DeletingFailed("DELETING_FAILED"),
    Active("ACTIVE");
    companion object {
        fun fromValue(str: String): DeliveryStreamStatus = entries.first { it.value == str }
    }
}
