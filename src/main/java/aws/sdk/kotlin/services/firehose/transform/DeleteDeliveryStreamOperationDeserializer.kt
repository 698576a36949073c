/*
 * Maps the HTTP response of DeleteDeliveryStream to an empty DeleteDeliveryStreamResponse, routing
 * any non-2xx status to throwFirehoseError.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DeleteDeliveryStreamResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteDeliveryStreamOperationDeserializer : HttpDeserialize<DeleteDeliveryStreamResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDeliveryStreamResponse {
        if (response.status !in 200..299) throwFirehoseError(context, response)
        // The body of a successful response is never read; the response type carries no fields to
        // fill.
        return DeleteDeliveryStreamResponse.Builder().build()
    }
}
