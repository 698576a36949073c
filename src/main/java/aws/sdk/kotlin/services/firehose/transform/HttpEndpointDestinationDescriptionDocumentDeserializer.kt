/*
 * Reads one JSON object into an HttpEndpointDestinationDescription. Nine descriptors, seven of
 * them structs and two strings, map JSON keys to field indices. The loop reads fields in whatever
 * order they arrive. Struct members are handed to their own document deserializers, which consume
 * the nested object before the loop asks for the next field. RoleARN is stored as read, and
 * S3BackupMode is converted to its enum type. A null index ends the loop, and any other unmatched
 * index is skipped, so both absent and unknown keys are tolerated.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HttpEndpointDestinationDescription
import aws.sdk.kotlin.services.firehose.model.HttpEndpointS3BackupMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHttpEndpointDestinationDescriptionDocument(deserializer: Deserializer): HttpEndpointDestinationDescription {
    val builder = HttpEndpointDestinationDescription.Builder()
    val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BufferingHints"))
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("CloudWatchLoggingOptions")
    )
    val ENDPOINTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("EndpointConfiguration")
    )
    val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("ProcessingConfiguration")
    )
    val REQUESTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("RequestConfiguration")
    )
    val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
    val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("S3DestinationDescription")
    )
    // Each descriptor is registered here, and the loop below compares the index it gets back with
    // these descriptors' indices, so a descriptor left out of this block could never match in the
    // loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUFFERINGHINTS_DESCRIPTOR)
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(ENDPOINTCONFIGURATION_DESCRIPTOR)
        field(PROCESSINGCONFIGURATION_DESCRIPTOR)
        field(REQUESTCONFIGURATION_DESCRIPTOR)
        field(RETRYOPTIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3BACKUPMODE_DESCRIPTOR)
        field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested readers receive the outer deserializer, not the struct scope, and read
                // the nested object starting at the deserializer's current position.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeHttpEndpointBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                // EndpointConfiguration reuses the HttpEndpointDescription reader, so only its
                // Name and Url keys are kept and any other keys in that nested object are skipped
                // there.
                ENDPOINTCONFIGURATION_DESCRIPTOR.index -> builder.endpointConfiguration = deserializeHttpEndpointDescriptionDocument(deserializer)
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                REQUESTCONFIGURATION_DESCRIPTOR.index -> builder.requestConfiguration = deserializeHttpEndpointRequestConfigurationDocument(deserializer)
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeHttpEndpointRetryOptionsDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The raw string goes through HttpEndpointS3BackupMode.fromValue, so the builder
                // holds the enum type rather than text.
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = HttpEndpointS3BackupMode.fromValue(deserializeString())
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members whose keys never appeared stay unset on the builder.
    return builder.build()
}
