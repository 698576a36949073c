/*
 * Turns the HTTP response of a StartDeliveryStreamEncryption call into its response object. That
 * object carries no fields, so the body is not read on success.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.StartDeliveryStreamEncryptionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StartDeliveryStreamEncryptionOperationDeserializer : HttpDeserialize<StartDeliveryStreamEncryptionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartDeliveryStreamEncryptionResponse {
        // Statuses 200 through 299 inclusive count as success. For example, 204 leads to the empty
        // response being built, while 400 is passed to throwFirehoseError along with the context
        // and response.
        if (response.status !in 200..299) throwFirehoseError(context, response)
        return StartDeliveryStreamEncryptionResponse.Builder().build()
    }
}
