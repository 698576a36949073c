/*
 * Turns the HTTP response of DescribeDeliveryStream into a DescribeDeliveryStreamResponse. A
 * non-2xx status goes to throwFirehoseError. Otherwise the body bytes are parsed as JSON, and the
 * single DeliveryStreamDescription struct is handed to its own document reader and stored on the
 * builder.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DescribeDeliveryStreamResponse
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

internal class DescribeDeliveryStreamOperationDeserializer : HttpDeserialize<DescribeDeliveryStreamResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDeliveryStreamResponse {
        // The status check comes before the builder is created, so no partial response is produced
        // for a status such as 404.
        if (response.status !in 200..299) throwFirehoseError(context, response)
        val builder = DescribeDeliveryStreamResponse.Builder()
        // A null body leaves deliveryStreamDescription null on the built response instead of
        // failing.
        response.body.readAll()?.let { deserializeDescribeDeliveryStreamOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Writes into the caller's builder and returns nothing; a fresh JsonDeserializer is created over
 * the payload bytes for each call.
 */
private fun deserializeDescribeDeliveryStreamOperationBody(builder: DescribeDeliveryStreamResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DELIVERYSTREAMDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeliveryStreamDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The description is a nested struct; its reader shares this deserializer and
                // consumes the whole sub-object before control returns to this loop.
                DELIVERYSTREAMDESCRIPTION_DESCRIPTOR.index -> builder.deliveryStreamDescription = deserializeDeliveryStreamDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
