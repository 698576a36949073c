/*
 * Reads one JSON object into a DestinationDescription by declaring a descriptor for each known
 * key, registering the descriptors in an object descriptor, and then walking the object field by
 * field to fill a builder. DestinationId is read directly as a string. Each nested destination
 * description is passed to its own document deserializer, which keeps reading from the same
 * deserializer. Keys in the input that match no descriptor are skipped, and keys that are absent
 * leave their builder property untouched before build().
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DestinationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDestinationDescriptionDocument(deserializer: Deserializer): DestinationDescription {
    val builder = DestinationDescription.Builder()
    // The JSON names must match the wire keys exactly, including case. A key spelled any other way
    // falls through to skipValue, and its value is dropped without an error.
    val AMAZONOPENSEARCHSERVICEDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AmazonopensearchserviceDestinationDescription"))
    val DESTINATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationId"))
    val ELASTICSEARCHDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ElasticsearchDestinationDescription"))
    val EXTENDEDS3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExtendedS3DestinationDescription"))
    val HTTPENDPOINTDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpEndpointDestinationDescription"))
    val REDSHIFTDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftDestinationDescription"))
    val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3DestinationDescription"))
    val SPLUNKDESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SplunkDestinationDescription"))
    // Registering a descriptor here gives it the index that findNextFieldIndex reports, so a
    // descriptor left out of this block could never be matched in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONOPENSEARCHSERVICEDESTINATIONDESCRIPTION_DESCRIPTOR)
        field(DESTINATIONID_DESCRIPTOR)
        field(ELASTICSEARCHDESTINATIONDESCRIPTION_DESCRIPTOR)
        field(EXTENDEDS3DESTINATIONDESCRIPTION_DESCRIPTOR)
        field(HTTPENDPOINTDESTINATIONDESCRIPTION_DESCRIPTOR)
        field(REDSHIFTDESTINATIONDESCRIPTION_DESCRIPTOR)
        field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
        field(SPLUNKDESTINATIONDESCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no fields left, and that null is the
        // only way out of this loop.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested reader gets the outer deserializer, so it consumes the whole nested
                // object before this loop asks for the next key.
                AMAZONOPENSEARCHSERVICEDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.amazonopensearchserviceDestinationDescription = deserializeAmazonopensearchserviceDestinationDescriptionDocument(deserializer)
                DESTINATIONID_DESCRIPTOR.index -> builder.destinationId = deserializeString()
                ELASTICSEARCHDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.elasticsearchDestinationDescription = deserializeElasticsearchDestinationDescriptionDocument(deserializer)
                EXTENDEDS3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.extendedS3DestinationDescription = deserializeExtendedS3DestinationDescriptionDocument(deserializer)
                HTTPENDPOINTDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.httpEndpointDestinationDescription = deserializeHttpEndpointDestinationDescriptionDocument(deserializer)
                REDSHIFTDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.redshiftDestinationDescription = deserializeRedshiftDestinationDescriptionDocument(deserializer)
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                SPLUNKDESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.splunkDestinationDescription = deserializeSplunkDestinationDescriptionDocument(deserializer)
                // Any index not listed here reaches the else branch, which discards that value so
                // the next call lands on the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
