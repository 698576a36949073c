/*
 * Builds the HTTP request for a batch put: a POST to the root path with a JSON body holding the
 * stream name and a `Records` array. The JSON content type is added only if none is set yet. Each
 * record in the array is written as a nested object by `serializeRecordDocument`, the same
 * function the single-record request uses.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.PutRecordBatchRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutRecordBatchOperationSerializer : HttpSerialize<PutRecordBatchRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutRecordBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is serialized in full to a byte array before it is attached, so its length is
        // known when the request is built.
        builder.body = ByteArrayContent(serializePutRecordBatchOperationBody(context, input))
        // `setMissing` keeps any `Content-Type` that was already set on the builder.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializePutRecordBatchOperationBody(context: ExecutionContext, input: PutRecordBatchRequest): ByteArray {
    val serializer = JsonSerializer()
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamName"))
    val RECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Records"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(RECORDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
        // A null records list omits the `Records` key entirely, while an empty list still writes
        // an empty array.
        if (input.records != null) {
            listField(RECORDS_DESCRIPTOR) {
                // `asSdkSerializable` pairs each record with `serializeRecordDocument`, so the
                // list writer can emit it as a nested object. Records are written in list order.
                for (el0 in input.records) serializeSdkSerializable(asSdkSerializable(el0, ::serializeRecordDocument))
            }
        }
    }
    return serializer.toByteArray()
}
