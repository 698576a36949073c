/*
 * Turns a CreateDeliveryStreamRequest into an HTTP POST to "/" whose body is a JSON document. The
 * request builder is assembled first, then serializeCreateDeliveryStreamOperationBody writes the
 * top-level fields, and each nested destination configuration is handed to its own document
 * serializer. Only non-null request properties are written, and the tag list is written as a JSON
 * array of tag structs.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.CreateDeliveryStreamRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateDeliveryStreamOperationSerializer : HttpSerialize<CreateDeliveryStreamRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDeliveryStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request here goes to the same "/" path with POST; the operation is carried by the
        // body and headers rather than by the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is serialized fully into a byte array up front, so its length is known before
        // the request is sent.
        builder.body = ByteArrayContent(serializeCreateDeliveryStreamOperationBody(context, input))
        // setMissing adds application/x-amz-json-1.1 only when no Content-Type is already present,
        // leaving a value set elsewhere in place.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

/**
 * Returns the UTF-8 JSON bytes of the request; context is accepted but not read in this function.
 */
internal fun serializeCreateDeliveryStreamOperationBody(context: ExecutionContext, input: CreateDeliveryStreamRequest): ByteArray {
    val serializer = JsonSerializer()
    val AMAZONOPENSEARCHSERVICEDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AmazonopensearchserviceDestinationConfiguration"))
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamName"))
    val HTTPENDPOINTDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpEndpointDestinationConfiguration"))
    val REDSHIFTDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftDestinationConfiguration"))
    val S3DESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3DestinationConfiguration"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONOPENSEARCHSERVICEDESTINATIONCONFIGURATION_DESCRIPTOR)
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(HTTPENDPOINTDESTINATIONCONFIGURATION_DESCRIPTOR)
        field(REDSHIFTDESTINATIONCONFIGURATION_DESCRIPTOR)
        field(S3DESTINATIONCONFIGURATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Fields are written in the order listed below, not in the alphabetical order of
    // OBJ_DESCRIPTOR; each nested configuration is written as a sub-struct by the function passed
    // as the third argument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
        input.s3DestinationConfiguration?.let { field(S3DESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
        // Serializer::serializeRedshiftDestinationConfigurationDocument is an extension-function
        // reference, while the neighbouring lines pass plain function references; field accepts
        // either shape.
        input.redshiftDestinationConfiguration?.let { field(REDSHIFTDESTINATIONCONFIGURATION_DESCRIPTOR, it, Serializer::serializeRedshiftDestinationConfigurationDocument) }
        input.amazonopensearchserviceDestinationConfiguration?.let { field(AMAZONOPENSEARCHSERVICEDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeAmazonopensearchserviceDestinationConfigurationDocument) }
        input.httpEndpointDestinationConfiguration?.let { field(HTTPENDPOINTDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeHttpEndpointDestinationConfigurationDocument) }
        // A null tags list omits the Tags key entirely, while an empty list still writes "Tags":
        // [], so the two cases stay distinct on the wire.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                // Each tag is wrapped with asSdkSerializable so the list writer can delegate the
                // tag's own struct to serializeTagDocument.
                for (el0 in input.tags) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
    }
    // toByteArray is called only after serializeStruct has returned, once the closing brace of the
    // top-level object has been written.
    return serializer.toByteArray()
}
