/*
 * Reads a HttpEndpointBufferingHints from a Deserializer by walking the struct's fields in
 * whatever order they arrive, filling a builder and then building the result. The descriptors map
 * the JSON names IntervalInSeconds and SizeInMBs to the indices that the loop matches on.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HttpEndpointBufferingHints
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeHttpEndpointBufferingHintsDocument(deserializer: Deserializer): HttpEndpointBufferingHints {
    val builder = HttpEndpointBufferingHints.Builder()

    val intervalInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IntervalInSeconds"))
    val sizeInMBsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInMBs"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(intervalInSecondsDescriptor)
        field(sizeInMBsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor).apply {
        // null index means the struct has no more fields
        loop@ while (true) {
            // An unknown field must be consumed with skipValue so the reader moves past it. A
            // field that appears twice keeps the last value, and an absent field leaves that
            // builder property at its default.
            when (findNextFieldIndex()) {
                intervalInSecondsDescriptor.index -> builder.intervalInSeconds = deserializeInt()
                sizeInMBsDescriptor.index -> builder.sizeInMBs = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
