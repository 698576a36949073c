/*
 * Reads the JSON description of an extended S3 destination into ExtendedS3DestinationDescription.
 * Thirteen descriptors are registered in OBJ_DESCRIPTOR, and a key loop dispatches on the index of
 * whichever key comes next. Plain strings are copied directly, enum-valued strings go through
 * their enum's fromValue, and nested objects are delegated to the matching document reader on the
 * same deserializer instance. The builder collects whatever keys appear and is built once the
 * object closes.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.CompressionFormat
import aws.sdk.kotlin.services.firehose.model.ExtendedS3DestinationDescription
import aws.sdk.kotlin.services.firehose.model.S3BackupMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExtendedS3DestinationDescriptionDocument(deserializer: Deserializer): ExtendedS3DestinationDescription {
    val builder = ExtendedS3DestinationDescription.Builder()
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
    val S3BACKUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3BackupDescription"))
    val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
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
        field(S3BACKUPDESCRIPTION_DESCRIPTOR)
        field(S3BACKUPMODE_DESCRIPTOR)
    }
    // Key order in the payload does not matter, because each key is matched by descriptor index
    // wherever it sits. Keys that never appear leave their builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                // Nested readers such as this one pull from the same deserializer and must consume
                // their entire object. Otherwise the next findNextFieldIndex call would land on a
                // key from inside the nested object.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                // CompressionFormat and S3BackupMode travel as strings and are converted by their
                // enum's fromValue. BucketARN, ErrorOutputPrefix, Prefix and RoleARN are stored
                // exactly as read.
                COMPRESSIONFORMAT_DESCRIPTOR.index -> builder.compressionFormat = CompressionFormat.fromValue(deserializeString())
                DATAFORMATCONVERSIONCONFIGURATION_DESCRIPTOR.index -> builder.dataFormatConversionConfiguration = deserializeDataFormatConversionConfigurationDocument(deserializer)
                DYNAMICPARTITIONINGCONFIGURATION_DESCRIPTOR.index -> builder.dynamicPartitioningConfiguration = deserializeDynamicPartitioningConfigurationDocument(deserializer)
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeEncryptionConfigurationDocument(deserializer)
                ERROROUTPUTPREFIX_DESCRIPTOR.index -> builder.errorOutputPrefix = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The backup destination reuses the plain S3 destination description reader, so
                // its inner shape follows deserializeS3DestinationDescriptionDocument rather than
                // this function.
                S3BACKUPDESCRIPTION_DESCRIPTOR.index -> builder.s3BackupDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = S3BackupMode.fromValue(deserializeString())
                // findNextFieldIndex returns null once the object is exhausted, which ends the
                // loop. A key with no descriptor falls to skipValue, which discards its value so
                // that unknown members do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
