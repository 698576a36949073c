/*
 * Turns the HTTP response of CreateDeliveryStream into a CreateDeliveryStreamResponse. A non-2xx
 * status is handed to throwFirehoseError before the body is touched. On success, the whole body is
 * read into bytes and parsed as JSON, and only DeliveryStreamARN is copied onto the response
 * builder.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.CreateDeliveryStreamResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateDeliveryStreamOperationDeserializer : HttpDeserialize<CreateDeliveryStreamResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDeliveryStreamResponse {
        // A status such as 400 or 500 falls outside 200..299 and goes to the shared error path;
        // 204 counts as success.
        if (response.status !in 200..299) throwFirehoseError(context, response)
        val builder = CreateDeliveryStreamResponse.Builder()
        // readAll can yield null; in that case parsing is skipped and the response is built with
        // deliveryStreamArn left null.
        response.body.readAll()?.let { deserializeCreateDeliveryStreamOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Fills the caller's builder in place rather than returning a value, so the operation deserializer
 * can build the response whether or not a body was present.
 */
private fun deserializeCreateDeliveryStreamOperationBody(builder: CreateDeliveryStreamResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DELIVERYSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every top-level key other than DeliveryStreamARN reaches the else branch and is
                // skipped, so extra fields in the response do not stop parsing.
                DELIVERYSTREAMARN_DESCRIPTOR.index -> builder.deliveryStreamArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
