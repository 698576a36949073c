/*
 * Writes a `ProcessorParameter` as a JSON object with a name and a value, omitting each one when
 * it is null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ProcessorParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProcessorParameterDocument(serializer: Serializer, input: ProcessorParameter) {
    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterName"))
    val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERNAME_DESCRIPTOR)
        field(PARAMETERVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The parameter name has an enum-like type and is written as its `value` string. The
        // parameter value is already a plain string and is written as is.
        input.parameterName?.let { field(PARAMETERNAME_DESCRIPTOR, it.value) }
        input.parameterValue?.let { field(PARAMETERVALUE_DESCRIPTOR, it) }
    }
}
