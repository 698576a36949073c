/*
 * Writes the model Serializer type as an object with optional OrcSerDe and ParquetSerDe members.
 * Each member is produced by its own document serializer.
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
 * The serde Serializer is imported under its simple name, so the model type that shares the name
 * is written with its full package name.
 */
internal fun serializeSerializerDocument(serializer: Serializer, input: aws.sdk.kotlin.services.firehose.model.Serializer) {
    val ORCSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrcSerDe"))
    val PARQUETSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParquetSerDe"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORCSERDE_DESCRIPTOR)
        field(PARQUETSERDE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ParquetSerDe is written before OrcSerDe. Each one appears only when set, and both appear
        // if both are set.
        input.parquetSerDe?.let { field(PARQUETSERDE_DESCRIPTOR, it, ::serializeParquetSerDeDocument) }
        input.orcSerDe?.let { field(ORCSERDE_DESCRIPTOR, it, ::serializeOrcSerDeDocument) }
    }
}
