/*
 * Reads a JSON object describing a Redshift delivery destination into a
 * RedshiftDestinationDescription. The function opens the struct with OBJ_DESCRIPTOR, then
 * repeatedly asks for the next recognized field index and fills the matching builder property.
 * Nested objects are handed to the sibling document deserializers along with the same
 * deserializer, so all of them share one read position in the stream. The private field
 * descriptors map each JSON key to a serial kind, and OBJ_DESCRIPTOR registers them so their
 * indices can be matched.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.RedshiftDestinationDescription
import aws.sdk.kotlin.services.firehose.model.RedshiftS3BackupMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fields absent from the input stay unset on the builder. If a key appears twice, the later value
 * wins, because each branch simply reassigns the property.
 */
internal fun deserializeRedshiftDestinationDescriptionDocument(deserializer: Deserializer): RedshiftDestinationDescription {
    val builder = RedshiftDestinationDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of a registered key, or null at the end of the
            // object. Keys not in OBJ_DESCRIPTOR match no branch and fall to skipValue, so unknown
            // keys are consumed instead of stopping the read.
            when (findNextFieldIndex()) {
                // Nested struct readers get this same deserializer, so each consumes exactly its
                // own sub-object before the loop resumes.
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                CLUSTERJDBCURL_DESCRIPTOR.index -> builder.clusterJdbcurl = deserializeString()
                COPYCOMMAND_DESCRIPTOR.index -> builder.copyCommand = deserializeCopyCommandDocument(deserializer)
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeRedshiftRetryOptionsDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                S3BACKUPDESCRIPTION_DESCRIPTOR.index -> builder.s3BackupDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                // The backup mode arrives as a plain string and is converted with
                // RedshiftS3BackupMode.fromValue.
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = RedshiftS3BackupMode.fromValue(deserializeString())
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                // Leaving the loop lets deserializeStruct close the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/**
 * Each descriptor pairs the exact JSON key, with casing such as ClusterJDBCURL and RoleARN, with
 * the kind the reader expects.
 */
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
private val CLUSTERJDBCURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterJDBCURL"))
private val COPYCOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CopyCommand"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProcessingConfiguration"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
private val S3BACKUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3BackupDescription"))
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
private val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3DestinationDescription"))
private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))

/**
 * A descriptor must be registered here for its index to match in the loop above.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(CLUSTERJDBCURL_DESCRIPTOR)
    field(COPYCOMMAND_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3BACKUPDESCRIPTION_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}
