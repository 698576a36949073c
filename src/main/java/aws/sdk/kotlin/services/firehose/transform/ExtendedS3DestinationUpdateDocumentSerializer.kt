/*
 * Writes ExtendedS3DestinationUpdate as a JSON object for an update request. Each non-null
 * property becomes one member: strings are written as they are, enums as their value string, and
 * nested structures through the matching document serializer, passed as a function reference. Null
 * properties are skipped, so only the members the caller set reach the payload.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ExtendedS3DestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExtendedS3DestinationUpdateDocument(serializer: Serializer, input: ExtendedS3DestinationUpdate) {
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketARN"))
    val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BufferingHints"))
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
    val COMPRESSIONFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompressionFormat"))
    val DATAFORMATCONVERSIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataFormatConversionConfiguration"))
    val DYNAMICPARTITIONINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DynamicPartitioningConfiguration"))
    val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EncryptionConfiguration"))
    val ERROROUTPUTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorOutputPrefix"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProcessingConfiguration"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
    // The update shape carries S3BackupUpdate where the description shape carries
    // S3BackupDescription, and the two are handled by different helpers.
    val S3BACKUPUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3BackupUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(BUFFERINGHINTS_DESCRIPTOR)
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(COMPRESSIONFORMAT_DESCRIPTOR)
        field(DATAFORMATCONVERSIONCONFIGURATION_DESCRIPTOR)
        field(DYNAMICPARTITIONINGCONFIGURATION_DESCRIPTOR)
        field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(ERROROUTPUTPREFIX_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(PROCESSINGCONFIGURATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3BACKUPMODE_DESCRIPTOR)
        field(S3BACKUPUPDATE_DESCRIPTOR)
    }
    // Members are emitted in the order of the statements below, starting with RoleARN, not in the
    // alphabetical registration order above. Reordering these lines changes the output order but
    // not the set of members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.bucketArn?.let { field(BUCKETARN_DESCRIPTOR, it) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        input.errorOutputPrefix?.let { field(ERROROUTPUTPREFIX_DESCRIPTOR, it) }
        // A function reference such as ::serializeBufferingHintsDocument lets the struct writer
        // emit the nested object with the shared serializer at this member's position.
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeBufferingHintsDocument) }
        // Enums are written as their value string, the same form that fromValue turns back into
        // the enum on the reading side.
        input.compressionFormat?.let { field(COMPRESSIONFORMAT_DESCRIPTOR, it.value) }
        input.encryptionConfiguration?.let { field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeEncryptionConfigurationDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        // S3BackupUpdate is written by serializeS3DestinationUpdateDocument, so its nested members
        // follow that helper's rules rather than this function's.
        input.s3BackupUpdate?.let { field(S3BACKUPUPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
        input.dataFormatConversionConfiguration?.let { field(DATAFORMATCONVERSIONCONFIGURATION_DESCRIPTOR, it, ::serializeDataFormatConversionConfigurationDocument) }
        input.dynamicPartitioningConfiguration?.let { field(DYNAMICPARTITIONINGCONFIGURATION_DESCRIPTOR, it, ::serializeDynamicPartitioningConfigurationDocument) }
    }
}
