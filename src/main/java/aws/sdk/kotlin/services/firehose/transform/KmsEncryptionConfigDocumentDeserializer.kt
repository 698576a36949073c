/*
 * Reads a JSON object into KmsEncryptionConfig, copying only the AWSKMSKeyARN member as a string
 * and skipping all other keys.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.KmsEncryptionConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKmsEncryptionConfigDocument(deserializer: Deserializer): KmsEncryptionConfig {
    val builder = KmsEncryptionConfig.Builder()
    val AWSKMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AWSKMSKeyARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSKMSKEYARN_DESCRIPTOR)
    }
    // The encryption configuration reader calls this function for its nested KMSEncryptionConfig
    // member and shares its deserializer with it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The ARN text is stored as read. A repeated key replaces the earlier value, and a
                // missing key leaves the property unset.
                AWSKMSKEYARN_DESCRIPTOR.index -> builder.awskmsKeyArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
