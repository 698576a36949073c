/*
 * Writes a SplunkDestinationUpdate as a structured object on the given Serializer. Nine
 * descriptors are registered first, then each non-null property is written. The JSON keys match
 * those in the Splunk description deserializer, except that the S3 part is keyed S3Update. Enums
 * are written as their value strings, and nested structures go through their own document
 * serializers, including the S3 destination update serializer for S3Update.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.SplunkDestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSplunkDestinationUpdateDocument(serializer: Serializer, input: SplunkDestinationUpdate) {
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
    val HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HECAcknowledgmentTimeoutInSeconds"))
    val HECENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HECEndpoint"))
    val HECENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HECEndpointType"))
    val HECTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HECToken"))
    val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProcessingConfiguration"))
    val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
    val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
    val S3UPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Update"))
    // The descriptor order is alphabetical. The member order in the output follows the write calls
    // below, starting with HECEndpoint.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR)
        field(HECENDPOINT_DESCRIPTOR)
        field(HECENDPOINTTYPE_DESCRIPTOR)
        field(HECTOKEN_DESCRIPTOR)
        field(PROCESSINGCONFIGURATION_DESCRIPTOR)
        field(RETRYOPTIONS_DESCRIPTOR)
        field(S3BACKUPMODE_DESCRIPTOR)
        field(S3UPDATE_DESCRIPTOR)
    }
    // Every member is optional. An update with only hecToken set serializes to an object holding
    // just HECToken.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.hecEndpoint?.let { field(HECENDPOINT_DESCRIPTOR, it) }
        // The enum value string is written, the same text the deserializer converts back through
        // HecEndpointType.fromValue.
        input.hecEndpointType?.let { field(HECENDPOINTTYPE_DESCRIPTOR, it.value) }
        input.hecToken?.let { field(HECTOKEN_DESCRIPTOR, it) }
        // The timeout is an integer member that is written only when it is non-null.
        input.hecAcknowledgmentTimeoutInSeconds?.let { field(HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR, it) }
        // RetryOptions is written with the Splunk-specific retry serializer, which emits
        // DurationInSeconds when it is set.
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeSplunkRetryOptionsDocument) }
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        // S3Update is serialized as an S3DestinationUpdate nested inside this object.
        input.s3Update?.let { field(S3UPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
    }
}
