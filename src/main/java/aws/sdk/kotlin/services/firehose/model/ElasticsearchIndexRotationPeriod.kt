/*
 * Enumerates index rotation periods, and each constant keeps its exact wire string.
 */
package aws.sdk.kotlin.services.firehose.model

enum class ElasticsearchIndexRotationPeriod(val value: String) {
    NoRotation("NoRotation"),
    OneHour("OneHour"),
    OneDay("OneDay"),
    OneWeek("OneWeek"),
    OneMonth("OneMonth");
    companion object {
        /**
         * Matches exactly and is case-sensitive: "OneDay" gives OneDay, while "oneday" throws
         * NoSuchElementException.
         */
        fun fromValue(str: String): ElasticsearchIndexRotationPeriod = entries.first { it.value == str }
    }
}
