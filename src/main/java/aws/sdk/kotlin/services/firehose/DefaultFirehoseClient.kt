/*
 * Implements the client by sending each of the ten operations through one private execute helper.
 * Each operation passes its name and input, a fresh serializer and deserializer, and two
 * configuration blocks: one for the AWS JSON protocol and one for the user agent. The endpoint is
 * fixed once, when the client is constructed from the Config it was given. Every call gets its own
 * ExecutionContext and config objects, so the endpoint string is the only state calls share.
 * FirehoseClient's companion invoke is the shown way this class gets built.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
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
import aws.sdk.kotlin.services.firehose.transform.CreateDeliveryStreamOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.CreateDeliveryStreamOperationSerializer
import aws.sdk.kotlin.services.firehose.transform.DeleteDeliveryStreamOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.DeleteDeliveryStreamOperationSerializer
import aws.sdk.kotlin.services.firehose.transform.DescribeDeliveryStreamOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.DescribeDeliveryStreamOperationSerializer
import aws.sdk.kotlin.services.firehose.transform.ListDeliveryStreamsOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.ListDeliveryStreamsOperationSerializer
import aws.sdk.kotlin.services.firehose.transform.ListTagsForDeliveryStreamOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.ListTagsForDeliveryStreamOperationSerializer
import aws.sdk.kotlin.services.firehose.transform.PutRecordBatchOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.PutRecordBatchOperationSerializer
import aws.sdk.kotlin.services.firehose.transform.PutRecordOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.PutRecordOperationSerializer
import aws.sdk.kotlin.services.firehose.transform.StartDeliveryStreamEncryptionOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.StartDeliveryStreamEncryptionOperationSerializer
import aws.sdk.kotlin.services.firehose.transform.StopDeliveryStreamEncryptionOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.StopDeliveryStreamEncryptionOperationSerializer
import aws.sdk.kotlin.services.firehose.transform.UpdateDestinationOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.UpdateDestinationOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.roundTrip

/**
 * config is a plain constructor parameter, not a stored property, so only what is read from it
 * during construction survives.
 */
internal class DefaultFirehoseClient(config: FirehoseClient.Config) : FirehoseClient {
    /**
     * An explicit endpointUrl wins; otherwise a default HTTPS firehose host is built from the
     * region. It is computed once, so changing the Config object after the client exists has no
     * effect on requests.
     */
    private val endpointUrl = config.endpointUrl ?: "https://firehose.${config.region}.amazonaws.com"

    /**
     * The operation name passed here becomes the ExecutionContext's name; the serializer and
     * deserializer are new instances on every call, and the two trailing arguments are this
     * operation's protocol and user-agent blocks.
     */
    override suspend fun createDeliveryStream(input: CreateDeliveryStreamRequest): CreateDeliveryStreamResponse =
        execute("CreateDeliveryStream", input, CreateDeliveryStreamOperationSerializer(), CreateDeliveryStreamOperationDeserializer(), CreateDeliveryStreamProtocolConfig, CreateDeliveryStreamUserAgentConfig)

    override suspend fun describeDeliveryStream(input: DescribeDeliveryStreamRequest): DescribeDeliveryStreamResponse =
        execute("DescribeDeliveryStream", input, DescribeDeliveryStreamOperationSerializer(), DescribeDeliveryStreamOperationDeserializer(), DescribeDeliveryStreamProtocolConfig, DescribeDeliveryStreamUserAgentConfig)

    override suspend fun listDeliveryStreams(input: ListDeliveryStreamsRequest): ListDeliveryStreamsResponse =
        execute("ListDeliveryStreams", input, ListDeliveryStreamsOperationSerializer(), ListDeliveryStreamsOperationDeserializer(), ListDeliveryStreamsProtocolConfig, ListDeliveryStreamsUserAgentConfig)

    override suspend fun listTagsForDeliveryStream(input: ListTagsForDeliveryStreamRequest): ListTagsForDeliveryStreamResponse =
        execute("ListTagsForDeliveryStream", input, ListTagsForDeliveryStreamOperationSerializer(), ListTagsForDeliveryStreamOperationDeserializer(), ListTagsForDeliveryStreamProtocolConfig, ListTagsForDeliveryStreamUserAgentConfig)

    override suspend fun deleteDeliveryStream(input: DeleteDeliveryStreamRequest): DeleteDeliveryStreamResponse =
        execute("DeleteDeliveryStream", input, DeleteDeliveryStreamOperationSerializer(), DeleteDeliveryStreamOperationDeserializer(), DeleteDeliveryStreamProtocolConfig, DeleteDeliveryStreamUserAgentConfig)

    override suspend fun putRecord(input: PutRecordRequest): PutRecordResponse =
        execute("PutRecord", input, PutRecordOperationSerializer(), PutRecordOperationDeserializer(), PutRecordProtocolConfig, PutRecordUserAgentConfig)

    override suspend fun putRecordBatch(input: PutRecordBatchRequest): PutRecordBatchResponse =
        execute("PutRecordBatch", input, PutRecordBatchOperationSerializer(), PutRecordBatchOperationDeserializer(), PutRecordBatchProtocolConfig, PutRecordBatchUserAgentConfig)

    override suspend fun startDeliveryStreamEncryption(input: StartDeliveryStreamEncryptionRequest): StartDeliveryStreamEncryptionResponse =
        execute("StartDeliveryStreamEncryption", input, StartDeliveryStreamEncryptionOperationSerializer(), StartDeliveryStreamEncryptionOperationDeserializer(), StartDeliveryStreamEncryptionProtocolConfig, StartDeliveryStreamEncryptionUserAgentConfig)

    override suspend fun stopDeliveryStreamEncryption(input: StopDeliveryStreamEncryptionRequest): StopDeliveryStreamEncryptionResponse =
        execute("StopDeliveryStreamEncryption", input, StopDeliveryStreamEncryptionOperationSerializer(), StopDeliveryStreamEncryptionOperationDeserializer(), StopDeliveryStreamEncryptionProtocolConfig, StopDeliveryStreamEncryptionUserAgentConfig)

    /**
     * Unlike the other nine operations, this one writes its protocol and user-agent blocks inline:
     * it sets serviceShapeName and version on the protocol config and uses awsUserAgentMetadata
     * from FirehoseClient as the static user-agent metadata.
     */
    override suspend fun updateDestination(input: UpdateDestinationRequest): UpdateDestinationResponse =
        execute("UpdateDestination", input, UpdateDestinationOperationSerializer(), UpdateDestinationOperationDeserializer(), { serviceShapeName = "Firehose_20150804"; version = "1.1" }, { staticMetadata = awsUserAgentMetadata })

    private suspend fun <I, O> execute(
        operationName: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        protocol: AwsJsonProtocol.Config.() -> Unit,
        userAgent: UserAgent.Config.() -> Unit,
    ): O {
        // A new context per call keeps one operation's name and state from leaking into another.
        val context = ExecutionContext(operationName)
        // Each block runs against a brand-new config, so it sees only the defaults plus what it
        // sets itself, and nothing carries over from earlier calls.
        val protocolConfig = AwsJsonProtocol.Config().apply(protocol)
        val userAgentConfig = UserAgent.Config().apply(userAgent)
        // roundTrip receives the fixed endpoint, the context and the serializer/deserializer pair;
        // its trailing block is given the outgoing value as `it` so that both configs can modify
        // it.
        return roundTrip(endpointUrl, context, input, serializer, deserializer) {
            // The protocol config receives the execution context as well as the request, while the
            // user-agent config gets only the request and runs second.
            protocolConfig.modify(context, it)
            userAgentConfig.modify(it)
        }
    }
}
