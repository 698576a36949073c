/*
 * Two key ownership kinds whose wire strings differ from the constant names.
 */
package aws.sdk.kotlin.services.firehose.model

enum class KeyType(val value: String) {
    AwsOwnedCmk("AWS_OWNED_CMK"),
    CustomerManagedCmk("CUSTOMER_MANAGED_CMK");
    companion object {
        /**
         * "AWS_OWNED_CMK" gives AwsOwnedCmk, while passing the constant name "AwsOwnedCmk" throws
         * NoSuchElementException.
         */
        fun fromValue(str: String): KeyType = entries.first { it.value == str }
    }
}
