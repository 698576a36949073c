/*
 * Builds the HTTP request for listing delivery streams: a POST to the root path whose body is the
 * request encoded as a JSON object. The class sets the method, path and headers, while the
 * separate body function encodes the two optional request members into bytes with a fresh
 * JsonSerializer.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ListDeliveryStreamsRequest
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

internal class ListDeliveryStreamsOperationSerializer : HttpSerialize<ListDeliveryStreamsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListDeliveryStreamsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeListDeliveryStreamsOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and otherwise uses the JSON 1.1
        // media type.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeListDeliveryStreamsOperationBody(context: ExecutionContext, input: ListDeliveryStreamsRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXCLUSIVESTARTDELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExclusiveStartDeliveryStreamName"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUSIVESTARTDELIVERYSTREAMNAME_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
    }
    // Limit is written before ExclusiveStartDeliveryStreamName, following these statements. Null
    // members are left out, so a request with neither set still produces a struct with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.exclusiveStartDeliveryStreamName?.let { field(EXCLUSIVESTARTDELIVERYSTREAMNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
