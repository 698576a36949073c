/*
 * Writes RedshiftRetryOptions as a JSON object whose only possible member is DurationInSeconds.
 * Each beginStruct must be paired with the endStruct that closes the object.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.RedshiftRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeRedshiftRetryOptionsDocument(serializer: Serializer, input: RedshiftRetryOptions) {
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null duration emits no key at all, so the output can be an empty object.
    input.durationInSeconds?.let { objWriter.field(DURATIONINSECONDS_DESCRIPTOR, it) }
    objWriter.endStruct()
}

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DurationInSeconds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DURATIONINSECONDS_DESCRIPTOR)
}
