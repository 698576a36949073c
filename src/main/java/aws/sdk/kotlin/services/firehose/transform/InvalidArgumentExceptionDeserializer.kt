/*
 * Turns an HTTP error response into an InvalidArgumentException. The HttpDeserialize class reads
 * the whole body and passes the bytes to a helper. The helper parses them as a JSON object and
 * copies "message" into the shared builder. The class then builds the exception, so a missing body
 * or a missing field still yields an exception, with no message.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.InvalidArgumentException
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

public class InvalidArgumentExceptionDeserializer : HttpDeserialize<InvalidArgumentException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidArgumentException {
        val builder = InvalidArgumentException.Builder()
        // When readAll yields null, parsing is skipped and the builder keeps its defaults.
        response.body.readAll()?.let { deserializeInvalidArgumentExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * Fills the caller's builder in place and returns Unit, so the caller must build the exception
 * afterwards.
 */
internal fun deserializeInvalidArgumentExceptionError(builder: InvalidArgumentException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The key is matched as lowercase "message"; if the key repeats, the last value
                // overwrites earlier ones.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
