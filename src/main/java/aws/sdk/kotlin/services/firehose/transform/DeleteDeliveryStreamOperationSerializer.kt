/*
 * Builds the HTTP request for deleting a delivery stream, a POST to the root path whose body is a
 * JSON object. The serializer class asks serializeDeleteDeliveryStreamOperationBody for the bytes,
 * wraps them as the request body and then adds the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DeleteDeliveryStreamRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteDeliveryStreamOperationSerializer : HttpSerialize<DeleteDeliveryStreamRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDeliveryStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeDeleteDeliveryStreamOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place, so only a
            // request without one gets this value.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Descriptors are rebuilt on each call, and each JSON name in them is the exact key written to the
 * wire.
 */
internal fun serializeDeleteDeliveryStreamOperationBody(context: ExecutionContext, input: DeleteDeliveryStreamRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALLOWFORCEDELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowForceDelete"))
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWFORCEDELETE_DESCRIPTOR)
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so allowForceDelete =
        // null with deliveryStreamName = "s" yields {"DeliveryStreamName":"s"}.
        input.allowForceDelete?.let { field(ALLOWFORCEDELETE_DESCRIPTOR, it) }
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
