/*
 * Turns the HTTP response of a batch put into a `PutRecordBatchResponse`. `deserialize` first
 * hands any non-2xx status to `throwFirehoseError`. It then reads the whole body and, if there is
 * one, passes the bytes to `deserializePutRecordBatchOperationBody`. That function fills the same
 * builder with the encryption flag, the failed-put count and the per-record results. Each
 * per-record entry is decoded by `deserializePutRecordBatchResponseEntryDocument`.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.PutRecordBatchResponse
import aws.sdk.kotlin.services.firehose.model.PutRecordBatchResponseEntry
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

internal class PutRecordBatchOperationDeserializer : HttpDeserialize<PutRecordBatchResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutRecordBatchResponse {
        // The status check runs before the body is read. A status such as 400 goes to
        // `throwFirehoseError`, while 200 or 204 continue to parsing.
        if (response.status !in 200..299) throwFirehoseError(context, response)
        val builder = PutRecordBatchResponse.Builder()
        // When `readAll` yields null, body parsing is skipped and the response is built with no
        // fields set.
        response.body.readAll()?.let { deserializePutRecordBatchOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * The function fills the caller's builder in place instead of returning a value, so `deserialize`
 * can call `build()` after the optional body step.
 */
private fun deserializePutRecordBatchOperationBody(builder: PutRecordBatchResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Encrypted"))
    val FAILEDPUTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailedPutCount"))
    val REQUESTRESPONSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RequestResponses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTED_DESCRIPTOR)
        field(FAILEDPUTCOUNT_DESCRIPTOR)
        field(REQUESTRESPONSES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                FAILEDPUTCOUNT_DESCRIPTOR.index -> builder.failedPutCount = deserializeInt()
                // The `RequestResponses` array is read into a fresh list from the same
                // deserializer, with each element decoded as one entry object.
                REQUESTRESPONSES_DESCRIPTOR.index -> builder.requestResponses = deserializer.deserializeList(REQUESTRESPONSES_DESCRIPTOR) {
                    val col0 = mutableListOf<PutRecordBatchResponseEntry>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so the resulting list can be
                        // shorter than the array in the payload. For example, `[e1, null, e2]`
                        // gives two entries.
                        if (nextHasValue()) col0.add(deserializePutRecordBatchResponseEntryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Null signals that the top-level object has no more members.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
