/*
 * Writes an HttpEndpointDestinationConfiguration as a JSON object through a Smithy Serializer.
 * Each call builds one descriptor per member, with its JSON key and kind, and registers all nine
 * in an object descriptor. It then opens the struct, writes each non-null property, and closes the
 * struct. Nested structures are handed to their own document serializer functions, and the struct
 * must be opened before any field write and closed after the last one.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HttpEndpointDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeHttpEndpointDestinationConfigurationDocument(serializer: Serializer, input: HttpEndpointDestinationConfiguration) {
    // These descriptors are rebuilt on every call, and the JsonSerialName strings are the exact
    // wire keys, so changing one changes the JSON that is produced.
    val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BufferingHints"))
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
    val ENDPOINTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndpointConfiguration"))
    val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProcessingConfiguration"))
    val REQUESTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RequestConfiguration"))
    val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Configuration"))
    // The object descriptor registers all nine members, but the field calls below do not follow
    // this order; endpointConfiguration is written first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUFFERINGHINTS_DESCRIPTOR)
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(ENDPOINTCONFIGURATION_DESCRIPTOR)
        field(PROCESSINGCONFIGURATION_DESCRIPTOR)
        field(REQUESTCONFIGURATION_DESCRIPTOR)
        field(RETRYOPTIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3BACKUPMODE_DESCRIPTOR)
        field(S3CONFIGURATION_DESCRIPTOR)
    }

    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are skipped by the safe-call let, so their keys are omitted rather than
    // written as null; the function reference writes the nested object's members.
    input.endpointConfiguration?.let { structSerializer.field(ENDPOINTCONFIGURATION_DESCRIPTOR, it, ::serializeHttpEndpointConfigurationDocument) }
    input.bufferingHints?.let { structSerializer.field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeHttpEndpointBufferingHintsDocument) }
    input.cloudWatchLoggingOptions?.let { structSerializer.field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
    input.requestConfiguration?.let { structSerializer.field(REQUESTCONFIGURATION_DESCRIPTOR, it, ::serializeHttpEndpointRequestConfigurationDocument) }
    input.processingConfiguration?.let { structSerializer.field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
    // roleArn is a plain string, so it needs no nested serializer.
    input.roleArn?.let { structSerializer.field(ROLEARN_DESCRIPTOR, it) }
    input.retryOptions?.let { structSerializer.field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeHttpEndpointRetryOptionsDocument) }
    // The S3 backup mode is written as its string value.
    input.s3BackupMode?.let { structSerializer.field(S3BACKUPMODE_DESCRIPTOR, it.value) }
    input.s3Configuration?.let { structSerializer.field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
    // Closes the object opened by beginStruct; without it the JSON object stays open.
    structSerializer.endStruct()
}
