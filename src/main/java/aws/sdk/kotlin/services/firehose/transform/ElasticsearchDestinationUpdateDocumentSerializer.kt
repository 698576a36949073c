/*
 * Writes an ElasticsearchDestinationUpdate as a structured document through a generic Serializer.
 * Field descriptors pair each JSON key with its kind, and an object descriptor groups them. Then a
 * struct is opened and each non-null property is written, with nested structures handed to other
 * document serializers in this package.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ElasticsearchDestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are rebuilt on every call. A null property is skipped entirely, so no key is
 * written for it rather than an explicit null.
 */
fun serializeElasticsearchDestinationUpdateDocument(serializer: Serializer, input: ElasticsearchDestinationUpdate) {

        val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BufferingHints"))
        val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
        val CLUSTERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterEndpoint"))
        val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainARN"))
        val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexName"))
        val INDEXROTATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexRotationPeriod"))
        val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProcessingConfiguration"))
        val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryOptions"))
        val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
        val S3UPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Update"))
        val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypeName"))
        // The descriptors are registered here in alphabetical key order, while the writes below
        // follow a different order. Those writes reuse these same descriptor instances.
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
            field(S3UPDATE_DESCRIPTOR)
            field(TYPENAME_DESCRIPTOR)
        }

        // Every property is checked with a safe call, so any mix of present and absent values
        // works. The order of the calls below sets the order in which fields are written.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
            input.domainArn?.let { field(DOMAINARN_DESCRIPTOR, it) }
            input.clusterEndpoint?.let { field(CLUSTERENDPOINT_DESCRIPTOR, it) }
            input.indexName?.let { field(INDEXNAME_DESCRIPTOR, it) }
            input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
            // The value property is written instead of the object itself, so the key holds a plain
            // string that matches its String descriptor.
            input.indexRotationPeriod?.let { field(INDEXROTATIONPERIOD_DESCRIPTOR, it.value) }
            // Struct fields pass the nested object and a function reference to field. That
            // function then writes the nested object's own keys inside this key.
            input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeElasticsearchBufferingHintsDocument) }
            input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeElasticsearchRetryOptionsDocument) }
            input.s3Update?.let { field(S3UPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
            input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
            input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        }
}
