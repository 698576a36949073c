/*
 * Builds the HTTP request for putting a single record: a POST to the root path with a JSON body.
 * The JSON content type is added only if it is missing. The body holds the stream name and a
 * nested `Record` object written by `serializeRecordDocument`, which is also used for each element
 * of the batch request's `Records` array.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.PutRecordRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutRecordOperationSerializer : HttpSerialize<PutRecordRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutRecordRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializePutRecordOperationBody(context, input))
        // `setMissing` adds the header only if the builder does not already carry a
        // `Content-Type`.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializePutRecordOperationBody(context: ExecutionContext, input: PutRecordRequest): ByteArray {
    val serializer = JsonSerializer()
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamName"))
    // The struct kind marks `Record` as a nested JSON object rather than a scalar value.
    val RECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Record"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(RECORD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
        // This `field` overload writes the nested object by calling `serializeRecordDocument` on
        // the record. A null record omits the key.
        input.record?.let { field(RECORD_DESCRIPTOR, it, ::serializeRecordDocument) }
    }
    return serializer.toByteArray()
}
