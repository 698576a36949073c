/*
 * Rebuilds a `ProcessingConfiguration` from a JSON object: an `Enabled` flag and a `Processors`
 * array. Each array element is decoded by `deserializeProcessorDocument` on the same deserializer,
 * so nested objects are read from the current position in the stream. Unknown keys are skipped,
 * and the loop ends when `findNextFieldIndex` returns null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration
import aws.sdk.kotlin.services.firehose.model.Processor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProcessingConfigurationDocument(deserializer: Deserializer): ProcessingConfiguration {
    val builder = ProcessingConfiguration.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val PROCESSORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Processors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(PROCESSORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // The array at this key becomes a freshly built list. Each non-null element is a
                // whole processor object parsed by `deserializeProcessorDocument`.
                PROCESSORS_DESCRIPTOR.index -> builder.processors = deserializer.deserializeList(PROCESSORS_DESCRIPTOR) {
                    val col0 = mutableListOf<Processor>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped. For example, `[p1, null, p2]`
                        // produces a two-element list.
                        if (nextHasValue()) col0.add(deserializeProcessorDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Null means the object's members are exhausted, and this ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
