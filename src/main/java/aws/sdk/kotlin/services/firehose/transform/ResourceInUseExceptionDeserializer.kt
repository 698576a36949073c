package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ResourceInUseException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ResourceInUseExceptionDeserializer : HttpDeserialize<ResourceInUseException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceInUseException {
        val builder = ResourceInUseException.Builder()
        // When readAll yields null, nothing is parsed and the exception is built with only builder
        // defaults.
        response.body.readAll()?.let { deserializeResourceInUseExceptionError(builder, it) }
        return builder.build()
    }
}
