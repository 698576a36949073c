/*
 * Turns the HTTP response of a single-record put into a `PutRecordResponse`. `deserialize` hands
 * any status outside 200..299 to `throwFirehoseError` before touching the body. It then reads the
 * full body and, when one is present, passes the bytes to `deserializePutRecordOperationBody`.
 * That function fills the shared builder with the encryption flag and the record id, skipping
 * unknown keys.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.PutRecordResponse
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

internal class PutRecordOperationDeserializer : HttpDeserialize<PutRecordResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutRecordResponse {
        // Non-2xx statuses such as 500 go to `throwFirehoseError` first, so only 200..299
        // responses reach the parsing below.
        if (response.status !in 200..299) throwFirehoseError(context, response)
        val builder = PutRecordResponse.Builder()
        // A null body skips parsing, and the response is built with neither field set.
        response.body.readAll()?.let { deserializePutRecordOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * The function writes into the builder supplied by `deserialize` rather than returning a result,
 * so that building stays in one place.
 */
private fun deserializePutRecordOperationBody(builder: PutRecordResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Encrypted"))
    val RECORDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTED_DESCRIPTOR)
        field(RECORDID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than the two known ones reach `skipValue` and are passed over.
            when (findNextFieldIndex()) {
                ENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                RECORDID_DESCRIPTOR.index -> builder.recordId = deserializeString()
                // Null ends the member loop once the object has been fully read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
