/*
 * Turns the HTTP response of the list-delivery-streams call into ListDeliveryStreamsResponse. The
 * status is checked first, and error responses go to throwFirehoseError, which never returns. For
 * success, the whole body is read and the bytes go to a private parser that fills the shared
 * builder in place with the stream name list and the more-available flag.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ListDeliveryStreamsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListDeliveryStreamsOperationDeserializer : HttpDeserialize<ListDeliveryStreamsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDeliveryStreamsResponse {
        // Only 200 through 299 count as success. A 404 or 500, for instance, goes to
        // throwFirehoseError, whose Nothing return type means the lines below run only for success
        // codes.
        if (response.status !in 200..299) throwFirehoseError(context, response)
        val builder = ListDeliveryStreamsResponse.Builder()
        // When readAll gives null, the parser is never called and a response with nothing set is
        // built.
        response.body.readAll()?.let { deserializeListDeliveryStreamsOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeListDeliveryStreamsOperationBody(builder: ListDeliveryStreamsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DELIVERYSTREAMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DeliveryStreamNames"))
    val HASMOREDELIVERYSTREAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasMoreDeliveryStreams"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMNAMES_DESCRIPTOR)
        field(HASMOREDELIVERYSTREAMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELIVERYSTREAMNAMES_DESCRIPTOR.index -> builder.deliveryStreamNames = deserializer.deserializeList(DELIVERYSTREAMNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null list entries are consumed and dropped, so the names list can be
                        // shorter than the JSON array.
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                HASMOREDELIVERYSTREAMS_DESCRIPTOR.index -> builder.hasMoreDeliveryStreams = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
