/*
 * Writes the model type named Deserializer as a struct whose HiveJsonSerDe and OpenXJsonSerDe
 * fields are each written by a nested document serializer, omitting either when null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The parameter type is fully qualified because the model class has the same simple name as the
 * runtime serde Deserializer.
 */
internal fun Serializer.serializeDeserializerDocument(input: aws.sdk.kotlin.services.firehose.model.Deserializer) {
    val HIVEJSONSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HiveJsonSerDe"))
    val OPENXJSONSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OpenXJsonSerDe"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIVEJSONSERDE_DESCRIPTOR)
        field(OPENXJSONSERDE_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // OpenXJsonSerDe is written before HiveJsonSerDe, which reverses the descriptor order; the
        // matching reader accepts fields in any order.
        input.openXJsonSerDe?.let { field(OPENXJSONSERDE_DESCRIPTOR, it, ::serializeOpenXJsonSerDeDocument) }
        input.hiveJsonSerDe?.let { field(HIVEJSONSERDE_DESCRIPTOR, it, ::serializeHiveJsonSerDeDocument) }
    }
}
