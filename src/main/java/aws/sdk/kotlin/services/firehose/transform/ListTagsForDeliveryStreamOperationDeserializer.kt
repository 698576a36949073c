/*
 * Turns the HTTP response of the list-tags call into ListTagsForDeliveryStreamResponse. Error
 * statuses go to throwFirehoseError, which always throws. A success body is read in full and
 * parsed by a private helper that writes the tag list and the has-more flag onto the shared
 * builder, reading each tag object through deserializeTagDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamResponse
import aws.sdk.kotlin.services.firehose.model.Tag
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

internal class ListTagsForDeliveryStreamOperationDeserializer : HttpDeserialize<ListTagsForDeliveryStreamResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTagsForDeliveryStreamResponse {
        // The status check comes before any body handling, because an error body has a different
        // shape that throwFirehoseError parses itself.
        if (response.status !in 200..299) throwFirehoseError(context, response)
        val builder = ListTagsForDeliveryStreamResponse.Builder()
        // A null body skips parsing and builds a response with nothing set.
        response.body.readAll()?.let { deserializeListTagsForDeliveryStreamOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeListTagsForDeliveryStreamOperationBody(builder: ListTagsForDeliveryStreamResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val HASMORETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasMoreTags"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HASMORETAGS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HASMORETAGS_DESCRIPTOR.index -> builder.hasMoreTags = deserializeBoolean()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // A null array entry is consumed and dropped, so a payload with two tags
                        // and one null gives a list of two Tag objects.
                        if (nextHasValue()) col0.add(deserializeTagDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
