/*
 * Writes OutputFormatConfiguration as a JSON object whose only possible key is Serializer. The
 * nested value is written by passing serializeSerializerDocument to field, which serializes the
 * inner struct under that key.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.OutputFormatConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOutputFormatConfigurationDocument(serializer: Serializer, input: OutputFormatConfiguration) {
    val SerializerDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Serializer"))
    val objSerialDescriptor = SdkObjectDescriptor.build {
        field(SerializerDescriptor)
    }
    serializer.serializeStruct(objSerialDescriptor) {
        // When serializer is null, the struct is written with no fields, giving an empty object.
        input.serializer?.let { field(SerializerDescriptor, it, ::serializeSerializerDocument) }
    }
}
