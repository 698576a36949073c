/*
 * Index rotation periods whose wire strings equal their names; fromValue matches exactly and
 * throws NoSuchElementException on unknown text.
 */
package aws.sdk.kotlin.services.firehose.model

enum class AmazonopensearchserviceIndexRotationPeriod(val value: String) {
    NoRotation("NoRotation"),
    OneHour("OneHour"),
    OneDay("OneDay"),
    OneWeek("OneWeek"),
    OneMonth("OneMonth");
    companion object {
        fun fromValue(str: String): AmazonopensearchserviceIndexRotationPeriod = entries.first { it.value == str }
    }
}
