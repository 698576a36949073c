/*
 * Writes a DataFormatConversionConfiguration as a struct holding one boolean and three nested
 * structs, the write side of deserializeDataFormatConversionConfigurationDocument. A property that
 * is null is left out of the output, and each nested configuration is written by its own document
 * serializer.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DataFormatConversionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataFormatConversionConfigurationDocument(serializer: Serializer, input: DataFormatConversionConfiguration) {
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
    // The field writes follow the same order as OBJ_DESCRIPTOR: Enabled, then input, output and
    // schema configuration.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a non-null enabled is written, so false is sent explicitly while null is omitted.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        // The input format writer is referenced as a Serializer extension, the other two as plain
        // functions; field accepts both forms.
        input.inputFormatConfiguration?.let { field(INPUTFORMATCONFIGURATION_DESCRIPTOR, it, Serializer::serializeInputFormatConfigurationDocument) }
        input.outputFormatConfiguration?.let { field(OUTPUTFORMATCONFIGURATION_DESCRIPTOR, it, ::serializeOutputFormatConfigurationDocument) }
        input.schemaConfiguration?.let { field(SCHEMACONFIGURATION_DESCRIPTOR, it, ::serializeSchemaConfigurationDocument) }
    }
}
