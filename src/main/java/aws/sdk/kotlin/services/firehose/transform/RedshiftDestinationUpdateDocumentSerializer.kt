/*
 * Writes a `RedshiftDestinationUpdate` as a JSON object in which every null property is left out,
 * so the output carries only the properties the caller set. Plain strings are written directly and
 * the backup mode is written as its `value` string. Each nested structure is delegated to its own
 * document serializer through the `field` overload that takes a function. The primary S3 update
 * and the S3 backup update share one serializer.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.RedshiftDestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftDestinationUpdateDocument(serializer: Serializer, input: RedshiftDestinationUpdate) {
    // Descriptors with the struct kind mark the members that are written as nested objects by a
    // delegate function instead of as scalars.
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
    val CLUSTERJDBCURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterJDBCURL"))
    val COPYCOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CopyCommand"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProcessingConfiguration"))
    val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
    val S3BACKUPUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3BackupUpdate"))
    val S3UPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Update"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    // The descriptor list is alphabetical, while member order in the output follows the calls in
    // the struct block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(CLUSTERJDBCURL_DESCRIPTOR)
        field(COPYCOMMAND_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(PROCESSINGCONFIGURATION_DESCRIPTOR)
        field(RETRYOPTIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3BACKUPMODE_DESCRIPTOR)
        field(S3BACKUPUPDATE_DESCRIPTOR)
        field(S3UPDATE_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every line in this block writes its member only when the property is non-null.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.clusterJdbcurl?.let { field(CLUSTERJDBCURL_DESCRIPTOR, it) }
        // The copy command is written as a nested object by `serializeCopyCommandDocument`.
        input.copyCommand?.let { field(COPYCOMMAND_DESCRIPTOR, it, ::serializeCopyCommandDocument) }
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        // Retry options go through `serializeRedshiftRetryOptionsDocument`, the Redshift-specific
        // retry serializer.
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeRedshiftRetryOptionsDocument) }
        // Both this member and `S3BackupUpdate` below use `serializeS3DestinationUpdateDocument`,
        // so the two share one JSON shape.
        input.s3Update?.let { field(S3UPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
        // The processing configuration is nested using `serializeProcessingConfigurationDocument`.
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        // The backup mode is an enum type written as its `value` string.
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        input.s3BackupUpdate?.let { field(S3BACKUPUPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
        // Logging options are nested last through `serializeCloudWatchLoggingOptionsDocument`.
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
    }
}
