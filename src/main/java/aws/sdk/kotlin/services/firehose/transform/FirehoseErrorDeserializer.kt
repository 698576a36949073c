/*
 * Turns a non-success HTTP response into a thrown exception. The error type comes from the
 * X-Amzn-ErrorType header, or failing that from the __type member of a JSON body, which also
 * supplies the message. The type is reduced to a bare code and matched against three known errors;
 * any other or missing code becomes a generic FirehoseException built from the code and the
 * message.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.FirehoseException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwFirehoseError(context: ExecutionContext, response: HttpResponse): Nothing {
    var type = response.headers["X-Amzn-ErrorType"]
    var message: String? = null
    val payload = response.body.readAll()
    // A null or empty body skips JSON parsing, leaving only the header as a source of the type and
    // leaving the message null.
    if (payload != null && payload.isNotEmpty()) {
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TYPE_DESCRIPTOR)
            field(MESSAGE_DESCRIPTOR)
        }
        JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // The body's __type is used only when the header gave no type, so the header
                    // wins when both exist.
                    TYPE_DESCRIPTOR.index -> deserializeString().let { if (type == null) type = it }
                    MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
    // For example, "firehose#ResourceInUseException:extra" first loses everything from the first
    // colon, then everything up to the last '#', leaving "ResourceInUseException". A value
    // containing neither character passes through unchanged.
    val code = type?.substringBefore(':')?.substringAfterLast('#')
    throw when (code) {
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, response)
        "InvalidKMSResourceException" -> InvalidKmsResourceExceptionDeserializer().deserialize(context, response)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, response)
        else -> FirehoseException("$code: $message")
    }
}
