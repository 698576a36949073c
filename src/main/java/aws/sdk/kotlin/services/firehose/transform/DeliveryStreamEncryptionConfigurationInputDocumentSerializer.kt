/*
 * Writes a DeliveryStreamEncryptionConfigurationInput as a struct with KeyARN and KeyType,
 * omitting either one when it is null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DeliveryStreamEncryptionConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeliveryStreamEncryptionConfigurationInputDocument(serializer: Serializer, input: DeliveryStreamEncryptionConfigurationInput) {
    val KEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyARN"))
    val KEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYARN_DESCRIPTOR)
        field(KEYTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.keyArn?.let { field(KEYARN_DESCRIPTOR, it) }
        // The enum is written through its value string, so the wire carries the same text that
        // KeyType.fromValue converts back on the read side.
        input.keyType?.let { field(KEYTYPE_DESCRIPTOR, it.value) }
    }
}
