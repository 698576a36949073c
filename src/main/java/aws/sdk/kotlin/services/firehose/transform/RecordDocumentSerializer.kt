/*
 * Writes a `Record` as a JSON object whose `Data` member carries the record's bytes as a Base64
 * string; a null data value leaves the object empty.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.Record
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import java.util.Base64

internal fun serializeRecordDocument(serializer: Serializer, input: Record) {
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("Data"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Uses the basic `java.util.Base64` encoder, which pads and adds no line breaks. For
        // example, the two bytes of `"hi"` encode to `"aGk="`.
        input.data?.let { field(DATA_DESCRIPTOR, Base64.getEncoder().encodeToString(it)) }
    }
}
