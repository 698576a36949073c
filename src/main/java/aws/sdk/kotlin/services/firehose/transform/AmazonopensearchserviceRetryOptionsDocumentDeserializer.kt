/*
 * Reads one JSON object into an AmazonopensearchserviceRetryOptions by matching each key against a
 * field descriptor, filling a builder, and building the result once the object is exhausted.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceRetryOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAmazonopensearchserviceRetryOptionsDocument(deserializer: Deserializer): AmazonopensearchserviceRetryOptions {
    val builder = AmazonopensearchserviceRetryOptions.Builder()
    val durationInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DurationInSeconds"))
    val objDescriptor = SdkObjectDescriptor.build {
    field(durationInSecondsDescriptor)
    }
    // Keys are pulled one at a time until findNextFieldIndex returns null at the object's end, and
    // unknown keys are skipped, so {"DurationInSeconds":300,"X":1} yields durationInSeconds = 300.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                durationInSecondsDescriptor.index -> builder.durationInSeconds = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    // A key missing from the input leaves its builder property unset.
    return builder.build()
}
