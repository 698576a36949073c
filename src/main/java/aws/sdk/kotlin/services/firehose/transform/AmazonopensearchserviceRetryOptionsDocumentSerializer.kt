/*
 * Writes an AmazonopensearchserviceRetryOptions as a JSON object whose only possible key is
 * DurationInSeconds, using the same descriptor shape that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAmazonopensearchserviceRetryOptionsDocument(serializer: Serializer, input: AmazonopensearchserviceRetryOptions): Unit {
    val durationInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DurationInSeconds"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(durationInSecondsDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null durationInSeconds writes no key at all rather than a JSON null, so the result is
        // then an empty object.
        input.durationInSeconds?.let { field(durationInSecondsDescriptor, it) }
    }
}
