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
    val field0 = deserializer.deserializeStruct(objDescriptor)
    // Loops over fields in any order until findNextFieldIndex returns null at the end of the
    // object.
    field0@ while (true) {
        when (field0.findNextFieldIndex()) {
            parameterNameDescriptor.index -> {
                val text0 = field0.deserializeString()
                // The name goes through ProcessorParameterName.fromValue, while the value is kept
                // as the raw string.
                builder.parameterName = ProcessorParameterName.fromValue(text0)
            }
            parameterValueDescriptor.index -> {
                val text1 = field0.deserializeString()
                builder.parameterValue = text1
            }
            null -> break@field0
            else -> field0.skipValue()
        }
    }
    return builder.build()
}
