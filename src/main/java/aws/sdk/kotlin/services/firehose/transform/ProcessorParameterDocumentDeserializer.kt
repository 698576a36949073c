/*
 * Reads one ProcessorParameter object, mapping ParameterName through
 * ProcessorParameterName.fromValue and keeping ParameterValue as a plain string. It is the
 * per-element reader that the Processor deserializer calls for its Parameters list.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ProcessorParameter
import aws.sdk.kotlin.services.firehose.model.ProcessorParameterName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProcessorParameterDocument(deserializer: Deserializer): ProcessorParameter {
    val builder = ProcessorParameter.Builder()
    val parameterNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterName"))
    val parameterValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(parameterNameDescriptor)
        field(parameterValueDescriptor)
    }
    val fieldIterator = deserializer.deserializeStruct(objDescriptor)
    loop@ while (true) {
        // Each iteration reads the next field index, so fields may arrive in any order, and a
        // field that never appears leaves its builder property unset.
        when (fieldIterator.findNextFieldIndex()) {
            parameterNameDescriptor.index -> {
                builder.parameterName = ProcessorParameterName.fromValue(fieldIterator.deserializeString())
            }
            parameterValueDescriptor.index -> {
                builder.parameterValue = fieldIterator.deserializeString()
            }
            // The end of the object stops the loop, and any other field name is skipped so that
            // unexpected keys do not break parsing.
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
    return builder.build()
}
