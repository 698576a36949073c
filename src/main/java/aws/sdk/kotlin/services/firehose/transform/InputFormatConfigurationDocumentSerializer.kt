/*
 * Writes an InputFormatConfiguration as a struct with at most one member, "Deserializer". It uses
 * the same serial name and kind as the matching deserializer, so the output reads back into an
 * equal builder. The nested value is written through serializeDeserializerDocument.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.InputFormatConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun Serializer.serializeInputFormatConfigurationDocument(input: InputFormatConfiguration) {
    val DESERIALIZER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Deserializer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESERIALIZER_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // When deserializer is null no member is emitted at all, so the struct is written with no
        // fields.
        input.deserializer?.let { field(DESERIALIZER_DESCRIPTOR, it, Serializer::serializeDeserializerDocument) }
    }
}
