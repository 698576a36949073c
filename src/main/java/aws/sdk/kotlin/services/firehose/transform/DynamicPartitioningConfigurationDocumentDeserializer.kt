/*
 * Reads a DynamicPartitioningConfiguration from a JSON object, mapping the Enabled boolean and the
 * nested RetryOptions object onto a builder and skipping any other key. It uses the same
 * descriptor-then-loop pattern as the other document deserializers, and it hands RetryOptions to
 * its own reader on the shared deserializer.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DynamicPartitioningConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDynamicPartitioningConfigurationDocument(deserializer: Deserializer): DynamicPartitioningConfiguration {
    val builder = DynamicPartitioningConfiguration.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(RETRYOPTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // The RetryOptions reader consumes the entire nested object before this loop asks
                // for the next field.
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeRetryOptionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
