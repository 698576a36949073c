/*
 * Reads the model type named Deserializer, a struct holding two optional nested SerDe
 * configurations, from a runtime serde Deserializer. It is written as an extension on the runtime
 * Deserializer, and each nested struct is delegated to its own reader over the same stream.
 * Unknown fields are skipped, and absent ones stay null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is fully qualified because the model class shares its simple name with the
 * imported runtime Deserializer that is the receiver.
 */
internal fun Deserializer.deserializeDeserializerDocument(): aws.sdk.kotlin.services.firehose.model.Deserializer {
    // The builder must use the qualified name too; the unqualified Deserializer here resolves to
    // the runtime interface.
    val builder = aws.sdk.kotlin.services.firehose.model.Deserializer.Builder()
    val HIVEJSONSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HiveJsonSerDe"))
    val OPENXJSONSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OpenXJsonSerDe"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIVEJSONSERDE_DESCRIPTOR)
        field(OPENXJSONSERDE_DESCRIPTOR)
    }
    // Inside this lambda, this refers to the field iterator rather than the outer receiver, which
    // is why the nested readers below use the labelled this.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // this@deserializeDeserializerDocument passes the outer runtime Deserializer, the
                // one positioned at the start of the HiveJsonSerDe object.
                HIVEJSONSERDE_DESCRIPTOR.index -> builder.hiveJsonSerDe = deserializeHiveJsonSerDeDocument(this@deserializeDeserializerDocument)
                OPENXJSONSERDE_DESCRIPTOR.index -> builder.openXJsonSerDe = deserializeOpenXJsonSerDeDocument(this@deserializeDeserializerDocument)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
