package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.UpdateDestinationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds the HTTP request for an UpdateDestinationRequest: every call is a POST to the same root
 * path, so the request fields travel only in the JSON body.
 */
internal class UpdateDestinationOperationSerializer : HttpSerialize<UpdateDestinationRequest> {
    /**
     * A fresh builder is made on each call, so no request state is shared between calls; the
     * context is only passed on to the body encoder.
     */
    override suspend fun serialize(context: ExecutionContext, input: UpdateDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at "/" whatever the input holds; no request field goes into the
            // URL or the query string.
            path = "/"
        }
        // The whole body is encoded into a byte array before the builder is returned, so its
        // length is known up front.
        builder.body = ByteArrayContent(serializeUpdateDestinationOperationBody(context, input))
        // setMissing keeps any Content-Type already present on the builder and writes the AWS JSON
        // 1.1 media type only when none is set.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

/**
 * Encodes the request as a single JSON object and returns the serializer's bytes; a new serializer
 * and new descriptors are created on every call.
 */
internal fun serializeUpdateDestinationOperationBody(context: ExecutionContext, input: UpdateDestinationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind, struct or string; the key text, including
    // its exact casing, is what appears in the body, so editing it changes the name sent.
    val AMAZONOPENSEARCHSERVICEDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AmazonopensearchserviceDestinationUpdate"))
    val CURRENTDELIVERYSTREAMVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentDeliveryStreamVersionId"))
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamName"))
    val DESTINATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationId"))
    val ELASTICSEARCHDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ElasticsearchDestinationUpdate"))
    val EXTENDEDS3DESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExtendedS3DestinationUpdate"))
    val HTTPENDPOINTDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpEndpointDestinationUpdate"))
    val REDSHIFTDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftDestinationUpdate"))
    val S3DESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3DestinationUpdate"))
    val SPLUNKDESTINATIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SplunkDestinationUpdate"))
    // Registers all ten field descriptors as members of the top-level object that serializeStruct
    // writes below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONOPENSEARCHSERVICEDESTINATIONUPDATE_DESCRIPTOR)
        field(CURRENTDELIVERYSTREAMVERSIONID_DESCRIPTOR)
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(DESTINATIONID_DESCRIPTOR)
        field(ELASTICSEARCHDESTINATIONUPDATE_DESCRIPTOR)
        field(EXTENDEDS3DESTINATIONUPDATE_DESCRIPTOR)
        field(HTTPENDPOINTDESTINATIONUPDATE_DESCRIPTOR)
        field(REDSHIFTDESTINATIONUPDATE_DESCRIPTOR)
        field(S3DESTINATIONUPDATE_DESCRIPTOR)
        field(SPLUNKDESTINATIONUPDATE_DESCRIPTOR)
    }

    // Each property is written only when it is non-null, so unset values are left out rather than
    // sent as null. For example, a request with only deliveryStreamName "s" and destinationId "d"
    // set gives {"DeliveryStreamName":"s","DestinationId":"d"}, and a request with nothing set
    // gives {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Struct-valued properties are passed with a function reference that writes the nested
        // object under this key.
        input.amazonopensearchserviceDestinationUpdate?.let { field(AMAZONOPENSEARCHSERVICEDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeAmazonopensearchserviceDestinationUpdateDocument) }
        // String-valued properties are written directly, with no nested encoder.
        input.currentDeliveryStreamVersionId?.let { field(CURRENTDELIVERYSTREAMVERSIONID_DESCRIPTOR, it) }
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
        input.destinationId?.let { field(DESTINATIONID_DESCRIPTOR, it) }
        input.elasticsearchDestinationUpdate?.let { field(ELASTICSEARCHDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeElasticsearchDestinationUpdateDocument) }
        input.extendedS3DestinationUpdate?.let { field(EXTENDEDS3DESTINATIONUPDATE_DESCRIPTOR, it, ::serializeExtendedS3DestinationUpdateDocument) }
        input.httpEndpointDestinationUpdate?.let { field(HTTPENDPOINTDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeHttpEndpointDestinationUpdateDocument) }
        input.redshiftDestinationUpdate?.let { field(REDSHIFTDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeRedshiftDestinationUpdateDocument) }
        input.s3DestinationUpdate?.let { field(S3DESTINATIONUPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
        input.splunkDestinationUpdate?.let { field(SPLUNKDESTINATIONUPDATE_DESCRIPTOR, it, ::serializeSplunkDestinationUpdateDocument) }
    }
    // Returns the bytes gathered after serializeStruct has closed the object.
    return serializer.toByteArray()
}
