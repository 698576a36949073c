package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.InvalidKmsResourceException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class InvalidKmsResourceExceptionDeserializer : HttpDeserialize<InvalidKmsResourceException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidKmsResourceException {
        val builder = InvalidKmsResourceException.Builder()
        // A null body skips parsing, so the exception is still returned, just with code and
        // message unset.
        response.body.readAll()?.let { deserializeInvalidKmsResourceExceptionError(builder, it) }
        return builder.build()
    }
}
