/*
 * Rebuilds a `RetryOptions` from a JSON object whose only recognized member is the integer
 * `DurationInSeconds`. Any other key is skipped, and the loop stops when `findNextFieldIndex`
 * returns null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.RetryOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetryOptionsDocument(deserializer: Deserializer): RetryOptions {
    val builder = RetryOptions.Builder()
    val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DurationInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONINSECONDS_DESCRIPTOR)
    }
    // The deserializer must already be positioned at the object; the struct read consumes its
    // members from there.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The integer is stored exactly as read; no range check happens here.
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeInt()
                // Null means no members remain, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If `DurationInSeconds` was absent, the builder's duration was never assigned before
    // `build()`.
    return builder.build()
}
