/*
 * Reads a JSON object into EncryptionConfiguration. The nested KMSEncryptionConfig object is
 * handed to deserializeKmsEncryptionConfigDocument, and NoEncryptionConfig arrives as a string
 * that is turned into its enum. Both reads share the one deserializer, so the nested call must
 * consume its whole object before this loop asks for the next key.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.EncryptionConfiguration
import aws.sdk.kotlin.services.firehose.model.NoEncryptionConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEncryptionConfigurationDocument(deserializer: Deserializer): EncryptionConfiguration {
    val builder = EncryptionConfiguration.Builder()
    val KMSENCRYPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KMSEncryptionConfig"))
    val NOENCRYPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NoEncryptionConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSENCRYPTIONCONFIG_DESCRIPTOR)
        field(NOENCRYPTIONCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KMSENCRYPTIONCONFIG_DESCRIPTOR.index -> builder.kmsEncryptionConfig = deserializeKmsEncryptionConfigDocument(deserializer)
                // The wire string is mapped with NoEncryptionConfig.fromValue. If the payload
                // holds both members, both end up set, since each key is handled independently.
                NOENCRYPTIONCONFIG_DESCRIPTOR.index -> builder.noEncryptionConfig = NoEncryptionConfig.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
