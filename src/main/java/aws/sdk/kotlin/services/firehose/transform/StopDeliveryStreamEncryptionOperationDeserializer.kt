/*
 * Turns the HTTP response of a StopDeliveryStreamEncryption call into its response object. That
 * object has no fields, so the body is not read on success.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.StopDeliveryStreamEncryptionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StopDeliveryStreamEncryptionOperationDeserializer : HttpDeserialize<StopDeliveryStreamEncryptionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopDeliveryStreamEncryptionResponse {
        // Statuses 200 through 299 inclusive count as success. For example, 200 builds the empty
        // response, while 500 is passed to throwFirehoseError.
        if (response.status !in 200..299) throwFirehoseError(context, response)
        return StopDeliveryStreamEncryptionResponse.Builder().build()
    }
}
