/*
 * Builds a CopyCommand from a Deserializer by matching each incoming field against three string
 * descriptors and storing the matched value on a builder. Fields may arrive in any order, and
 * unrecognised ones are skipped. Any of the three fields that is absent from the input stays null
 * in the built value.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.CopyCommand
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCopyCommandDocument(deserializer: Deserializer): CopyCommand {
    val builder = CopyCommand.Builder()
    val COPYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CopyOptions"))
    val DATATABLECOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataTableColumns"))
    val DATATABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataTableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYOPTIONS_DESCRIPTOR)
        field(DATATABLECOLUMNS_DESCRIPTOR)
        field(DATATABLENAME_DESCRIPTOR)
    }
    // The descriptors must be registered in OBJ_DESCRIPTOR so that findNextFieldIndex can map an
    // incoming name such as "DataTableName" to the matching descriptor's index.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any index that matches none of the three descriptors falls to skipValue, which
            // consumes that value so the next call starts at the following field.
            when (findNextFieldIndex()) {
                COPYOPTIONS_DESCRIPTOR.index -> builder.copyOptions = deserializeString()
                DATATABLECOLUMNS_DESCRIPTOR.index -> builder.dataTableColumns = deserializeString()
                DATATABLENAME_DESCRIPTOR.index -> builder.dataTableName = deserializeString()
                // A null index marks the end of the struct; the labelled break is the only way out
                // of the while(true) loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
