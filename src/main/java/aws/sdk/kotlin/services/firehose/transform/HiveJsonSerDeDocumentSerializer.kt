/*
 * Writes a HiveJsonSerDe as a struct through the given Serializer, with one optional
 * TimestampFormats field holding a list of strings. The descriptors are rebuilt on every call, and
 * endStruct closes the struct after the field.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HiveJsonSerDe
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeHiveJsonSerDeDocument(serializer: Serializer, input: HiveJsonSerDe) {
    val timestampFormatsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TimestampFormats"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(timestampFormatsDescriptor)
    }
    serializer.beginStruct(objDescriptor).apply {
        // A null list leaves the field out entirely, while an empty list still writes
        // TimestampFormats as an empty list.
        if (input.timestampFormats != null) {
            listField(timestampFormatsDescriptor) {
                for (el0 in input.timestampFormats) {
                    serializeString(el0)
                }
            }
        }
        endStruct()
    }
}
