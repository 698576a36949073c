/*
 * Builds a SplunkDestinationDescription from a Deserializer by looping over the object's keys.
 * Each key is matched to one of nine descriptors by index and stored on a builder. Plain strings
 * and the integer timeout are read directly. Enum strings go through the enum's fromValue. Nested
 * objects (logging, processing, retry and the S3 destination description) are decoded by their own
 * document deserializers on the same Deserializer. Unmatched keys are skipped, and the builder is
 * built once no member remains.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HecEndpointType
import aws.sdk.kotlin.services.firehose.model.SplunkDestinationDescription
import aws.sdk.kotlin.services.firehose.model.SplunkS3BackupMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The result holds only what the input contained. Keys that are absent leave their builder
 * properties unset.
 */
internal fun deserializeSplunkDestinationDescriptionDocument(deserializer: Deserializer): SplunkDestinationDescription {
    val builder = SplunkDestinationDescription.Builder()
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
    val HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HECAcknowledgmentTimeoutInSeconds"))
    val HECENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HECEndpoint"))
    val HECENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HECEndpointType"))
    val HECTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HECToken"))
    val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProcessingConfiguration"))
    val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
    val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
    val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3DestinationDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR)
        field(HECENDPOINT_DESCRIPTOR)
        field(HECENDPOINTTYPE_DESCRIPTOR)
        field(HECTOKEN_DESCRIPTOR)
        field(PROCESSINGCONFIGURATION_DESCRIPTOR)
        field(RETRYOPTIONS_DESCRIPTOR)
        field(S3BACKUPMODE_DESCRIPTOR)
        field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
    }
    // Each iteration consumes exactly one key and its value, which keeps findNextFieldIndex
    // positioned at the next key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                // HECAcknowledgmentTimeoutInSeconds is registered with SerialKind.Integer and read
                // with deserializeInt.
                HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR.index -> builder.hecAcknowledgmentTimeoutInSeconds = deserializeInt()
                HECENDPOINT_DESCRIPTOR.index -> builder.hecEndpoint = deserializeString()
                // HECEndpointType and S3BackupMode are read as strings and then converted, so
                // their enums decide how an unfamiliar value is represented.
                HECENDPOINTTYPE_DESCRIPTOR.index -> builder.hecEndpointType = HecEndpointType.fromValue(deserializeString())
                HECTOKEN_DESCRIPTOR.index -> builder.hecToken = deserializeString()
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                // The retry member is decoded as SplunkRetryOptions, not as the general
                // RetryOptions.
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeSplunkRetryOptionsDocument(deserializer)
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = SplunkS3BackupMode.fromValue(deserializeString())
                // The nested S3 description is read with the S3DestinationDescription
                // deserializer, which runs its own member loop for that object.
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key that appears more than once ends up with its last value, because each branch assigns
    // the property again.
    return builder.build()
}
