/*
 * Builds a BufferingHints from a JSON object carrying IntervalInSeconds and SizeInMBs. Each key is
 * dispatched by descriptor index into a builder, and the result is built once the object ends.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.BufferingHints
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBufferingHintsDocument(deserializer: Deserializer): BufferingHints {
    val builder = BufferingHints.Builder()
    val intervalInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IntervalInSeconds"))
    val sizeInMBsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInMBs"))
    val objDescriptor = SdkObjectDescriptor.build {
    field(intervalInSecondsDescriptor)
    field(sizeInMBsDescriptor)
    }
    // Keys may arrive in any order. Each match sets its builder property, a repeated key
    // overwrites the earlier value, and unrecognised keys are skipped.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                intervalInSecondsDescriptor.index -> builder.intervalInSeconds = deserializeInt()
                sizeInMBsDescriptor.index -> builder.sizeInMBs = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    // For {"SizeInMBs":5}, only sizeInMBs is set and intervalInSeconds stays unset.
    return builder.build()
}
