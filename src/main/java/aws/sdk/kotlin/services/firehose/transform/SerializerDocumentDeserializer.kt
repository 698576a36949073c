/*
 * Reads the model type Serializer, which holds an OrcSerDe and a ParquetSerDe, from a
 * Deserializer. The loop finds each key's descriptor index and passes nested objects to the
 * matching document deserializer. Unknown keys are skipped, and the loop stops when no member
 * remains.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is the model Serializer, not the serde one. The full package name keeps the two
 * types with the same simple name apart.
 */
internal fun deserializeSerializerDocument(deserializer: Deserializer): aws.sdk.kotlin.services.firehose.model.Serializer {
    val builder = aws.sdk.kotlin.services.firehose.model.Serializer.Builder()
    val ORCSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrcSerDe"))
    val PARQUETSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParquetSerDe"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORCSERDE_DESCRIPTOR)
        field(PARQUETSERDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If both keys appear, both properties are filled. Nothing here requires that only
                // one of them is present.
                ORCSERDE_DESCRIPTOR.index -> builder.orcSerDe = deserializeOrcSerDeDocument(deserializer)
                PARQUETSERDE_DESCRIPTOR.index -> builder.parquetSerDe = deserializeParquetSerDeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
