package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.InvalidArgumentException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class InvalidArgumentExceptionDeserializer : HttpDeserialize<InvalidArgumentException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidArgumentException {
        val builder = InvalidArgumentException.Builder()
        // A null body skips parsing, so the exception is still returned, with its fields unset.
        response.body.readAll()?.let { deserializeInvalidArgumentExceptionError(builder, it) }
        return builder.build()
    }
}
