/*
 * Writes EncryptionConfiguration as a JSON object. The enum is emitted as its value string, and
 * the nested KMS object is delegated to serializeKmsEncryptionConfigDocument.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.EncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEncryptionConfigurationDocument(serializer: Serializer, input: EncryptionConfiguration) {
    val KMSENCRYPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KMSEncryptionConfig"))
    val NOENCRYPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NoEncryptionConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSENCRYPTIONCONFIG_DESCRIPTOR)
        field(NOENCRYPTIONCONFIG_DESCRIPTOR)
    }
    // Members are emitted in statement order, NoEncryptionConfig before KMSEncryptionConfig, not
    // in descriptor order. Null members are omitted, so setting both writes both and setting
    // neither writes an object with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.noEncryptionConfig?.let { field(NOENCRYPTIONCONFIG_DESCRIPTOR, it.value) }
        input.kmsEncryptionConfig?.let { field(KMSENCRYPTIONCONFIG_DESCRIPTOR, it, ::serializeKmsEncryptionConfigDocument) }
    }
}
