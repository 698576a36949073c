/*
 * Fifteen failure categories for key, grant, network-interface, subnet and security-group
 * problems, plus UNKNOWN_ERROR. Each Kotlin name is the camel-case form of its upper-case wire
 * string. fromValue throws NoSuchElementException for any string outside these fifteen, including
 * lower-case forms of them.
 */
package aws.sdk.kotlin.services.firehose.model

enum class DeliveryStreamFailureType(val value: String) {
    RetireKmsGrantFailed("RETIRE_KMS_GRANT_FAILED"),
    CreateKmsGrantFailed("CREATE_KMS_GRANT_FAILED"),
    KmsAccessDenied("KMS_ACCESS_DENIED"),
    DisabledKmsKey("DISABLED_KMS_KEY"),
    InvalidKmsKey("INVALID_KMS_KEY"),
    KmsKeyNotFound("KMS_KEY_NOT_FOUND"),
    KmsOptInRequired("KMS_OPT_IN_REQUIRED"),
    CreateEniFailed("CREATE_ENI_FAILED"),
    DeleteEniFailed("DELETE_ENI_FAILED"),
    SubnetNotFound("SUBNET_NOT_FOUND"),
    SecurityGroupNotFound("SECURITY_GROUP_NOT_FOUND"),
    EniAccessDenied("ENI_ACCESS_DENIED"),
    SubnetAccessDenied("SUBNET_ACCESS_DENIED"),
    SecurityGroupAccessDenied("SECURITY_GROUP_ACCESS_DENIED"),
    UnknownError("UNKNOWN_ERROR");
    companion object {
        fun fromValue(str: String): DeliveryStreamFailureType = entries.first { it.value == str }
    }
}
