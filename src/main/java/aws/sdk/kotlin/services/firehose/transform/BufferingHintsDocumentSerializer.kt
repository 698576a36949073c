/*
 * Writes a BufferingHints as a JSON object with up to two integer keys, each emitted only when its
 * property is non-null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.BufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBufferingHintsDocument(serializer: Serializer, input: BufferingHints): Unit {
    val intervalInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IntervalInSeconds"))
    val sizeInMBsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInMBs"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(intervalInSecondsDescriptor)
        field(sizeInMBsDescriptor)
    }
    // Keys are written in the order of these calls, SizeInMBs before IntervalInSeconds, not in the
    // order the descriptors were registered. With sizeInMBs = 5 and intervalInSeconds = null, the
    // output is {"SizeInMBs":5}.
    serializer.serializeStruct(objDescriptor) {
        input.sizeInMBs?.let { field(sizeInMBsDescriptor, it) }
        input.intervalInSeconds?.let { field(intervalInSecondsDescriptor, it) }
    }
}
