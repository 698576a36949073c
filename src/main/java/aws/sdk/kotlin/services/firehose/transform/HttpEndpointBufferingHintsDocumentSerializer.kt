/*
 * Writes a HttpEndpointBufferingHints as a struct through the Serializer. It pairs each integer
 * property with a descriptor that carries its JSON name and emits only the properties that are
 * non-null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HttpEndpointBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeHttpEndpointBufferingHintsDocument(serializer: Serializer, input: HttpEndpointBufferingHints) {
    val intervalInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IntervalInSeconds"))
    val sizeInMBsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInMBs"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(intervalInSecondsDescriptor)
        field(sizeInMBsDescriptor)
    }
    serializer.beginStruct(objDescriptor).apply {
        // SizeInMBs is written before IntervalInSeconds, the reverse of descriptor order. A null
        // value is left out rather than written as null.
        input.sizeInMBs?.let { field(sizeInMBsDescriptor, it) }
        input.intervalInSeconds?.let { field(intervalInSecondsDescriptor, it) }
        endStruct()
    }
}
