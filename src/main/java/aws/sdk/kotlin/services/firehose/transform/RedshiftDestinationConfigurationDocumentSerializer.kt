/*
 * Writes a RedshiftDestinationConfiguration into a Serializer as one structured object whose keys
 * are the JSON names below. Each call builds fresh field descriptors, registers all eleven in an
 * object descriptor, then emits only the properties that are set. Nested structures are handed to
 * their own document serializers. No state is kept between calls.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.RedshiftDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeRedshiftDestinationConfigurationDocument(input: RedshiftDestinationConfiguration) {
    // The JsonSerialName strings become the output keys, so renaming one changes what is written;
    // the SerialKind marks each value as a nested struct or a plain string.
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
    val CLUSTERJDBCURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterJDBCURL"))
    val COPYCOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CopyCommand"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProcessingConfiguration"))
    val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val S3BACKUPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3BackupConfiguration"))
    val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Configuration"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    // The object descriptor lists every field whether or not the input sets it.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(CLUSTERJDBCURL_DESCRIPTOR)
        field(COPYCOMMAND_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(PROCESSINGCONFIGURATION_DESCRIPTOR)
        field(RETRYOPTIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3BACKUPCONFIGURATION_DESCRIPTOR)
        field(S3BACKUPMODE_DESCRIPTOR)
        field(S3CONFIGURATION_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    serializeStruct(objDescriptor) {
        // Each null property is skipped, so an input with every property null produces an object
        // with no fields.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.clusterJdbcurl?.let { field(CLUSTERJDBCURL_DESCRIPTOR, it) }
        // Struct values pass a function reference that writes the nested object into this same
        // serializer.
        input.copyCommand?.let { field(COPYCOMMAND_DESCRIPTOR, it, ::serializeCopyCommandDocument) }
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeRedshiftRetryOptionsDocument) }
        // S3Configuration and S3BackupConfiguration both use
        // serializeS3DestinationConfigurationDocument.
        input.s3Configuration?.let { field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        // The enum is written as its string value.
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        input.s3BackupConfiguration?.let { field(S3BACKUPCONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
    }
}
