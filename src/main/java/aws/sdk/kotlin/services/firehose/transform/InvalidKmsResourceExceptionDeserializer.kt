/*
 * Turns an HTTP error response into an InvalidKmsResourceException. The class reads the full
 * response body and hands the bytes to a helper. The helper parses them as JSON and writes "code"
 * and "message" into a builder that the class owns. Keys may come in any order, and unknown keys
 * are skipped. An empty body gives an exception with neither field set.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.InvalidKmsResourceException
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

public class InvalidKmsResourceExceptionDeserializer : HttpDeserialize<InvalidKmsResourceException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidKmsResourceException {
        val builder = InvalidKmsResourceException.Builder()
        // Parsing runs only when readAll returns bytes; otherwise both fields stay unset.
        response.body.readAll()?.let { deserializeInvalidKmsResourceExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * Mutates the given builder rather than returning a value; the caller builds the exception after
 * this returns.
 */
internal fun deserializeInvalidKmsResourceExceptionError(builder: InvalidKmsResourceException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both fields are plain strings; a repeated key overwrites the earlier value,
                // since each match simply assigns.
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
