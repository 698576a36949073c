/*
 * Reads a DeliveryStreamEncryptionConfiguration struct from a Deserializer. String fields are
 * stored as read, KeyType and Status are converted into their model enums with fromValue, and
 * FailureDescription is delegated to its own nested struct reader. Unknown fields are skipped, and
 * absent ones remain null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DeliveryStreamEncryptionConfiguration
import aws.sdk.kotlin.services.firehose.model.DeliveryStreamEncryptionStatus
import aws.sdk.kotlin.services.firehose.model.KeyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeliveryStreamEncryptionConfigurationDocument(deserializer: Deserializer): DeliveryStreamEncryptionConfiguration {
    val builder = DeliveryStreamEncryptionConfiguration.Builder()
    // FailureDescription is the only nested struct here; the other three fields are plain strings
    // on the wire.
    val FAILUREDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FailureDescription"))
    val KEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyARN"))
    val KEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILUREDESCRIPTION_DESCRIPTOR)
        field(KEYARN_DESCRIPTOR)
        field(KEYTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the same deserializer, so it reads the
                // FailureDescription object from the current position and returns once that object
                // ends.
                FAILUREDESCRIPTION_DESCRIPTOR.index -> builder.failureDescription = deserializeFailureDescriptionDocument(deserializer)
                KEYARN_DESCRIPTOR.index -> builder.keyArn = deserializeString()
                // The raw string is read first and then mapped with KeyType.fromValue, so the enum
                // conversion happens only after the value has been consumed from the stream.
                KEYTYPE_DESCRIPTOR.index -> builder.keyType = KeyType.fromValue(deserializeString())
                // Status uses the same read-then-convert pattern, with
                // DeliveryStreamEncryptionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = DeliveryStreamEncryptionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
