/*
 * Writes a CopyCommand as a three-field struct of strings, with a field emitted only when its
 * property is non-null; it is the write side of deserializeCopyCommandDocument.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.CopyCommand
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCopyCommandDocument(serializer: Serializer, input: CopyCommand) {
    val COPYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CopyOptions"))
    val DATATABLECOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataTableColumns"))
    val DATATABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataTableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYOPTIONS_DESCRIPTOR)
        field(DATATABLECOLUMNS_DESCRIPTOR)
        field(DATATABLENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written as table name, columns, options, which differs from the descriptor
        // order; the matching reader accepts fields in any order, so the order has no effect on
        // reading them back.
        input.dataTableName?.let { field(DATATABLENAME_DESCRIPTOR, it) }
        input.dataTableColumns?.let { field(DATATABLECOLUMNS_DESCRIPTOR, it) }
        input.copyOptions?.let { field(COPYOPTIONS_DESCRIPTOR, it) }
    }
}
