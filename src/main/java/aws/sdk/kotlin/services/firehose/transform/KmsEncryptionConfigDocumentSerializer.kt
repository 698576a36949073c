/*
 * Writes KmsEncryptionConfig as a JSON object holding just AWSKMSKeyARN.
 * serializeEncryptionConfigurationDocument passes this function by reference to write its nested
 * KMSEncryptionConfig member.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.KmsEncryptionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKmsEncryptionConfigDocument(serializer: Serializer, input: KmsEncryptionConfig) {
    val AWSKMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AWSKMSKeyARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSKMSKEYARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN is omitted, which leaves an object with no members.
        input.awskmsKeyArn?.let { field(AWSKMSKEYARN_DESCRIPTOR, it) }
    }
}
