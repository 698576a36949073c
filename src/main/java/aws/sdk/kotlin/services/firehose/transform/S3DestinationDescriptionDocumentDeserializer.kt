/*
 * Reads an S3DestinationDescription from a Deserializer by walking the object's members one at a
 * time and storing each one in a builder. findNextFieldIndex maps the next key to the index of the
 * matching descriptor registered in OBJ_DESCRIPTOR, and the when branches on that index. Nested
 * objects go to their own document deserializers on the same Deserializer, and each of those
 * consumes the member's whole value before the loop goes on. The builder is built only after the
 * end of the object is reached.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.CompressionFormat
import aws.sdk.kotlin.services.firehose.model.S3DestinationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3DestinationDescriptionDocument(deserializer: Deserializer): S3DestinationDescription {
    // Keys missing from the input leave the matching builder properties unset. An absent key
    // raises no error here.
    val builder = S3DestinationDescription.Builder()
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketARN"))
    val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BufferingHints"))
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingOptions"))
    val COMPRESSIONFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompressionFormat"))
    val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EncryptionConfiguration"))
    val ERROROUTPUTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorOutputPrefix"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(BUFFERINGHINTS_DESCRIPTOR)
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(COMPRESSIONFORMAT_DESCRIPTOR)
        field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(ERROROUTPUTPREFIX_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means no members remain. Any key that matches no descriptor falls
            // through to skipValue, which consumes its value so that the next findNextFieldIndex
            // starts at the following key.
            when (findNextFieldIndex()) {
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                // The nested deserializer receives the outer deserializer, not the struct scope,
                // and reads the value at the current position.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                // The raw string is passed to CompressionFormat.fromValue, so that enum decides
                // how an unrecognized value is represented.
                COMPRESSIONFORMAT_DESCRIPTOR.index -> builder.compressionFormat = CompressionFormat.fromValue(deserializeString())
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeEncryptionConfigurationDocument(deserializer)
                ERROROUTPUTPREFIX_DESCRIPTOR.index -> builder.errorOutputPrefix = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If a key appears twice, the later value wins, because each branch simply overwrites the
    // builder property.
    return builder.build()
}
