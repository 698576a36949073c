/*
 * Reads an ElasticsearchDestinationDescription struct with thirteen fields from a Deserializer.
 * Plain strings are stored directly. IndexRotationPeriod and S3BackupMode are converted to model
 * enums with fromValue. The five struct fields are each delegated to a nested document reader that
 * consumes its sub-object from the same stream. The loop fills a single builder, skipping unknown
 * fields and leaving absent ones null, and returns the built value once the struct ends.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ElasticsearchDestinationDescription
import aws.sdk.kotlin.services.firehose.model.ElasticsearchIndexRotationPeriod
import aws.sdk.kotlin.services.firehose.model.ElasticsearchS3BackupMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The result depends only on which keys appear in the input; for example, an input with only
 * RoleARN and IndexName yields a description where every other property is null.
 */
internal fun deserializeElasticsearchDestinationDescriptionDocument(deserializer: Deserializer): ElasticsearchDestinationDescription {
    val builder = ElasticsearchDestinationDescription.Builder()
    // Each descriptor pairs a wire name with its kind; the Struct kinds mark the five fields that
    // are read by nested readers instead of scalar reads.
    val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BufferingHints"))
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
    val CLUSTERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterEndpoint"))
    val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainARN"))
    val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexName"))
    val INDEXROTATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexRotationPeriod"))
    val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProcessingConfiguration"))
    val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BackupMode"))
    val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3DestinationDescription"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypeName"))
    val VPCCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfigurationDescription"))
    // Every descriptor must be registered here, or findNextFieldIndex cannot match its name, and
    // that field would fall to skipValue and stay null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUFFERINGHINTS_DESCRIPTOR)
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(CLUSTERENDPOINT_DESCRIPTOR)
        field(DOMAINARN_DESCRIPTOR)
        field(INDEXNAME_DESCRIPTOR)
        field(INDEXROTATIONPERIOD_DESCRIPTOR)
        field(PROCESSINGCONFIGURATION_DESCRIPTOR)
        field(RETRYOPTIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3BACKUPMODE_DESCRIPTOR)
        field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
        field(VPCCONFIGURATIONDESCRIPTION_DESCRIPTOR)
    }
    // All thirteen branches assign to the same builder; if a key appears twice, the later value
    // overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Buffering hints are read by deserializeElasticsearchBufferingHintsDocument,
                // which yields intervalInSeconds and sizeInMBs as nullable Ints.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeElasticsearchBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                CLUSTERENDPOINT_DESCRIPTOR.index -> builder.clusterEndpoint = deserializeString()
                DOMAINARN_DESCRIPTOR.index -> builder.domainArn = deserializeString()
                INDEXNAME_DESCRIPTOR.index -> builder.indexName = deserializeString()
                // The rotation period is read as a raw string and then mapped with
                // ElasticsearchIndexRotationPeriod.fromValue.
                INDEXROTATIONPERIOD_DESCRIPTOR.index -> builder.indexRotationPeriod = ElasticsearchIndexRotationPeriod.fromValue(deserializeString())
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                // Retry options use the Elasticsearch-specific reader, passed the same
                // deserializer so it reads the RetryOptions object in place.
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeElasticsearchRetryOptionsDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // S3BackupMode follows the same read-then-convert pattern, using
                // ElasticsearchS3BackupMode.fromValue.
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = ElasticsearchS3BackupMode.fromValue(deserializeString())
                // The nested S3 description is a full sub-struct; its reader must consume it
                // completely so that the next iteration resumes at the following top-level key.
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                VPCCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.vpcConfigurationDescription = deserializeVpcConfigurationDescriptionDocument(deserializer)
                // A null index is the end-of-struct signal; without this break, the while(true)
                // loop would never exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
