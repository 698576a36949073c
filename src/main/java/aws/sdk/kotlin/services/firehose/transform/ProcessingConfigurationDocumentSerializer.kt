/*
 * Writes a ProcessingConfiguration as an object with an Enabled boolean and a Processors list.
 * Each list element is handed to serializeProcessorDocument, so nested processors go through the
 * same serializer machinery.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProcessingConfigurationDocument(serializer: Serializer, input: ProcessingConfiguration) {
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val processorsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Processors"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(enabledDescriptor)
        field(processorsDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null enabled value writes no Enabled field at all, rather than a null entry.
        input.enabled?.let { field(enabledDescriptor, it) }
        // Processors is written only when non-null, and an empty list still produces an empty
        // Processors list.
        if (input.processors != null) {
            listField(processorsDescriptor) {
                for (el0 in input.processors) {
                    // asSdkSerializable pairs the element with its serialize function, so the list
                    // body runs serializeProcessorDocument once per element.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeProcessorDocument))
                }
            }
        }
    }
}
