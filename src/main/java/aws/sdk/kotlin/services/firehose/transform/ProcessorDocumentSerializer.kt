/*
 * Writes a Processor as an object with a Type string and a Parameters list, delegating each
 * parameter to serializeProcessorParameterDocument. Null fields are left out.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.Processor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProcessorDocument(serializer: Serializer, input: Processor) {
    val parametersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Parameters"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(parametersDescriptor)
        field(typeDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        input.type?.let {
            // The enum is written as its value string, the same form that ProcessorType.fromValue
            // reads back.
            field(typeDescriptor, it.value)
        }
        // Type is emitted before Parameters, the reverse of the descriptor order. A non-null empty
        // list still writes an empty Parameters list.
        if (input.parameters != null) {
            listField(parametersDescriptor) {
                for (el0 in input.parameters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeProcessorParameterDocument))
                }
            }
        }
    }
}
