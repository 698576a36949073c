/*
 * Turns the HTTP response of UpdateDestination into its result: any status outside 200..299 goes
 * to throwFirehoseError, and on success the body is never read and an empty builder is built.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.UpdateDestinationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateDestinationOperationDeserializer : HttpDeserialize<UpdateDestinationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateDestinationResponse {
        if (response.status !in 200..299) throwFirehoseError(context, response)
        return UpdateDestinationResponse.Builder().build()
    }
}
