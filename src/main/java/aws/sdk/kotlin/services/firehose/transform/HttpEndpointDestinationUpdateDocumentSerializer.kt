/*
 * Turns an HttpEndpointDestinationUpdate into a single structured object through the given
 * Serializer, writing only the members that are set. Nested members are handed to their own
 * serialize functions, and plain members are written directly. The descriptors name each key and
 * its kind, and they are registered on the object descriptor before any field is written.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HttpEndpointDestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are rebuilt on every call. A null input member produces no key at all, so the
 * output never contains explicit nulls.
 */
internal fun serializeHttpEndpointDestinationUpdateDocument(serializer: Serializer, input: HttpEndpointDestinationUpdate) {
    // Each JsonSerialName supplies the exact key written to the output. SerialKind.Struct marks
    // members encoded as nested objects, and SerialKind.String marks members encoded as strings.
    val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BufferingHints"))
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
    val ENDPOINTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndpointConfiguration"))
    val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProcessingConfiguration"))
    val REQUESTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RequestConfiguration"))
    val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
    val S3UPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Update"))
    // All nine fields are registered here in alphabetical order. The writes below follow a
    // different order, and registration does not require a field to be written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUFFERINGHINTS_DESCRIPTOR)
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(ENDPOINTCONFIGURATION_DESCRIPTOR)
        field(PROCESSINGCONFIGURATION_DESCRIPTOR)
        field(REQUESTCONFIGURATION_DESCRIPTOR)
        field(RETRYOPTIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3BACKUPMODE_DESCRIPTOR)
        field(S3UPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.endpointConfiguration?.let { field(ENDPOINTCONFIGURATION_DESCRIPTOR, it, ::serializeHttpEndpointConfigurationDocument) }
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeHttpEndpointBufferingHintsDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.requestConfiguration?.let { field(REQUESTCONFIGURATION_DESCRIPTOR, it, ::serializeHttpEndpointRequestConfigurationDocument) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        // RoleARN is the only member written as a raw string.
        if (input.roleArn != null) {
            field(ROLEARN_DESCRIPTOR, input.roleArn)
        }
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeHttpEndpointRetryOptionsDocument) }
        if (input.s3BackupMode != null) {
            // The enum is written through its value string rather than its Kotlin name.
            field(S3BACKUPMODE_DESCRIPTOR, input.s3BackupMode.value)
        }
        // S3Update is serialized last, using the S3 destination update serializer.
        input.s3Update?.let { field(S3UPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
    }
}
