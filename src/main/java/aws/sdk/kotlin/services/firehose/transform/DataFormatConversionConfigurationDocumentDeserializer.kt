/*
 * Reads a DataFormatConversionConfiguration struct from a Deserializer. It keeps one boolean,
 * Enabled, and three nested structs, and hands each nested struct to its own document reader,
 * which continues on the same deserializer. Unknown fields are skipped, and absent fields stay
 * null on the builder.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DataFormatConversionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataFormatConversionConfigurationDocument(deserializer: Deserializer): DataFormatConversionConfiguration {
    val builder = DataFormatConversionConfiguration.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val INPUTFORMATCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputFormatConfiguration"))
    val OUTPUTFORMATCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputFormatConfiguration"))
    val SCHEMACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SchemaConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(INPUTFORMATCONFIGURATION_DESCRIPTOR)
        field(OUTPUTFORMATCONFIGURATION_DESCRIPTOR)
        field(SCHEMACONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enabled is read only when present, so a missing key leaves enabled null rather
                // than false.
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // The input format reader is an extension on Deserializer, unlike the other two
                // nested readers, which take it as an argument; both read from the current
                // position of the same stream.
                INPUTFORMATCONFIGURATION_DESCRIPTOR.index -> builder.inputFormatConfiguration = deserializer.deserializeInputFormatConfigurationDocument()
                // Each nested reader consumes exactly its sub-object, so the next
                // findNextFieldIndex call resumes at the following field of this struct.
                OUTPUTFORMATCONFIGURATION_DESCRIPTOR.index -> builder.outputFormatConfiguration = deserializeOutputFormatConfigurationDocument(deserializer)
                SCHEMACONFIGURATION_DESCRIPTOR.index -> builder.schemaConfiguration = deserializeSchemaConfigurationDocument(deserializer)
                // End of this struct; returning here lets the builder be built with whatever
                // fields were seen.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
