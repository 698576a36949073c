/*
 * Writes a DynamicPartitioningConfiguration as a JSON object, using the same wire names (Enabled
 * and RetryOptions) that its deserializer reads. Only non-null properties are written, so a null
 * property produces no key at all rather than a JSON null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DynamicPartitioningConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDynamicPartitioningConfigurationDocument(serializer: Serializer, input: DynamicPartitioningConfiguration) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(RETRYOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // RetryOptions is written before Enabled, which is the reverse of the descriptor order.
        // The deserializer matches fields by name, so the order does not matter when reading.
        input.retryOptions?.let {field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeRetryOptionsDocument)}
        input.enabled?.let {field(ENABLED_DESCRIPTOR, it)}
    }
}
