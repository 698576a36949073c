/*
 * Reads a JSON object holding Redshift retry options into RedshiftRetryOptions, taking only the
 * integer DurationInSeconds and skipping any other key.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.RedshiftRetryOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftRetryOptionsDocument(deserializer: Deserializer): RedshiftRetryOptions {
    val builder = RedshiftRetryOptions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key is absent, the builder's duration stays unset. If the key repeats,
                // the last value is kept.
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeInt()
                // A null index marks the end of the object and ends the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DurationInSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DURATIONINSECONDS_DESCRIPTOR)
}
