/*
 * Builds the HTTP request for listing a delivery stream's tags. `serialize` fills an
 * `HttpRequestBuilder` with a POST to the root path and a JSON body from
 * `serializeListTagsForDeliveryStreamOperationBody`. It then adds the JSON content type only when
 * none is present. The body holds a single JSON object whose only possible member is
 * `DeliveryStreamName`.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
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

internal class ListTagsForDeliveryStreamOperationSerializer : HttpSerialize<ListTagsForDeliveryStreamRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListTagsForDeliveryStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path carries no request data, so every input value has to travel in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeListTagsForDeliveryStreamOperationBody(context, input))
        // `setMissing` leaves a `Content-Type` that is already on the builder untouched, so only a
        // missing header gets this value.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeListTagsForDeliveryStreamOperationBody(context: ExecutionContext, input: ListTagsForDeliveryStreamRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor pairs the string kind with the JSON key that `field()` writes below.
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null stream name omits the key entirely, so a request with nothing set serializes as
        // an empty object.
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
