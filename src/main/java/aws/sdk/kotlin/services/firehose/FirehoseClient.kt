/*
 * Declares the public client surface: ten suspending operations, each taking one request model and
 * returning its response model. A mutable Config holds the optional region and endpoint. The
 * companion invoke fills a Config through a builder block and hands it to DefaultFirehoseClient.
 * Construction therefore reads as FirehoseClient { region = ...; endpointUrl = ... }, and the
 * settings are read once, at that moment.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.services.firehose.model.CreateDeliveryStreamRequest
import aws.sdk.kotlin.services.firehose.model.CreateDeliveryStreamResponse
import aws.sdk.kotlin.services.firehose.model.DeleteDeliveryStreamRequest
import aws.sdk.kotlin.services.firehose.model.DeleteDeliveryStreamResponse
import aws.sdk.kotlin.services.firehose.model.DescribeDeliveryStreamRequest
import aws.sdk.kotlin.services.firehose.model.DescribeDeliveryStreamResponse
import aws.sdk.kotlin.services.firehose.model.ListDeliveryStreamsRequest
import aws.sdk.kotlin.services.firehose.model.ListDeliveryStreamsResponse
import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamRequest
import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamResponse
import aws.sdk.kotlin.services.firehose.model.PutRecordBatchRequest
import aws.sdk.kotlin.services.firehose.model.PutRecordBatchResponse
import aws.sdk.kotlin.services.firehose.model.PutRecordRequest
import aws.sdk.kotlin.services.firehose.model.PutRecordResponse
import aws.sdk.kotlin.services.firehose.model.StartDeliveryStreamEncryptionRequest
import aws.sdk.kotlin.services.firehose.model.StartDeliveryStreamEncryptionResponse
import aws.sdk.kotlin.services.firehose.model.StopDeliveryStreamEncryptionRequest
import aws.sdk.kotlin.services.firehose.model.StopDeliveryStreamEncryptionResponse
import aws.sdk.kotlin.services.firehose.model.UpdateDestinationRequest
import aws.sdk.kotlin.services.firehose.model.UpdateDestinationResponse

/**
 * Used as the user agent's static metadata; in the shown client only updateDestination references
 * it directly.
 */
internal val awsUserAgentMetadata = "api/firehose"

interface FirehoseClient {
    suspend fun createDeliveryStream(input: CreateDeliveryStreamRequest): CreateDeliveryStreamResponse
    suspend fun describeDeliveryStream(input: DescribeDeliveryStreamRequest): DescribeDeliveryStreamResponse
    suspend fun listDeliveryStreams(input: ListDeliveryStreamsRequest): ListDeliveryStreamsResponse
    suspend fun listTagsForDeliveryStream(input: ListTagsForDeliveryStreamRequest): ListTagsForDeliveryStreamResponse
    suspend fun deleteDeliveryStream(input: DeleteDeliveryStreamRequest): DeleteDeliveryStreamResponse
    suspend fun putRecord(input: PutRecordRequest): PutRecordResponse
    suspend fun putRecordBatch(input: PutRecordBatchRequest): PutRecordBatchResponse
    suspend fun startDeliveryStreamEncryption(input: StartDeliveryStreamEncryptionRequest): StartDeliveryStreamEncryptionResponse
    suspend fun stopDeliveryStreamEncryption(input: StopDeliveryStreamEncryptionRequest): StopDeliveryStreamEncryptionResponse
    suspend fun updateDestination(input: UpdateDestinationRequest): UpdateDestinationResponse
    /**
     * Both settings default to null. When endpointUrl is set it overrides the default endpoint,
     * and region is used only to build that default.
     */
    class Config {
        var region: String? = null
        var endpointUrl: String? = null
    }
    companion object {
        /**
         * Applies the block to a new Config and constructs the default implementation from it, so
         * each call yields an independent client.
         */
        operator fun invoke(block: Config.() -> Unit): FirehoseClient = DefaultFirehoseClient(Config().apply(block))
    }
}
