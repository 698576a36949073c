/*
 * Drives one delivery stream through its whole life against the endpoint given as the first
 * program argument. It creates the stream with an S3 destination and two tags, lists streams,
 * describes it, reads its tags, and puts one record and then a batch of three. It then starts and
 * stops encryption, updates the destination, describes again, deletes the stream and lists once
 * more, printing what each call returned. The description taken early is kept and later supplies
 * the version and destination ids for the update.
 */
import aws.sdk.kotlin.services.firehose.FirehoseClient
import aws.sdk.kotlin.services.firehose.model.*

suspend fun main(args: Array<String>) {
    val client = FirehoseClient {
        region = "us-east-1"
        // args[0] must be present; with no program arguments this throws before any request is
        // sent.
        endpointUrl = args[0]
    }
    val name = "example-stream"
    // Built once and reused by every describe call below; it carries only the stream name and
    // cannot change after build, so each describe sends the same request.
    val describe = DescribeDeliveryStreamRequest { deliveryStreamName = name }
    val created = client.createDeliveryStream(CreateDeliveryStreamRequest {
        deliveryStreamName = name
        s3DestinationConfiguration = S3DestinationConfiguration {
            roleArn = "arn:aws:iam::123456789012:role/firehose"
            bucketArn = "arn:aws:s3:::example-bucket"
        }
        tags = listOf(Tag { key = "team"; value = "data" }, Tag { key = "stage"; value = "test" })
    })
    println("created: ${created.deliveryStreamArn}")
    println("streams: ${client.listDeliveryStreams(ListDeliveryStreamsRequest {}).deliveryStreamNames}")
    // The !! throws NullPointerException if the response carries no description.
    val description = client.describeDeliveryStream(describe).deliveryStreamDescription!!
    // single() throws unless exactly one destination comes back.
    val destination = description.destinations!!.single()
    println("described: ${description.deliveryStreamStatus}, version ${description.versionId}, created ${description.createTimestamp}, bucket ${destination.s3DestinationDescription?.bucketArn}")
    val tags = client.listTagsForDeliveryStream(ListTagsForDeliveryStreamRequest { deliveryStreamName = name }).tags!!
    println("tags: ${tags.joinToString { "${it.key}=${it.value}" }}")
    val put = client.putRecord(PutRecordRequest { deliveryStreamName = name; record = Record { data = "one".toByteArray() } })
    println("record: ${put.recordId}")
    val batch = client.putRecordBatch(PutRecordBatchRequest {
        deliveryStreamName = name
        records = listOf("two", "three", "four").map { Record { data = it.toByteArray() } }
    })
    // requestResponses!! throws if the response has no list; otherwise one record id is printed
    // per returned entry.
    println("batch: ${batch.failedPutCount} failed, ids ${batch.requestResponses!!.map { it.recordId }}")
    client.startDeliveryStreamEncryption(StartDeliveryStreamEncryptionRequest {
        deliveryStreamName = name
        deliveryStreamEncryptionConfigurationInput = DeliveryStreamEncryptionConfigurationInput { keyType = KeyType.AwsOwnedCmk }
    })
    // Encryption status is read through a fresh describe each time, because `description` still
    // holds the state from before encryption was started.
    println("encryption: ${client.describeDeliveryStream(describe).deliveryStreamDescription!!.deliveryStreamEncryptionConfiguration!!.status}")
    client.stopDeliveryStreamEncryption(StopDeliveryStreamEncryptionRequest { deliveryStreamName = name })
    println("encryption: ${client.describeDeliveryStream(describe).deliveryStreamDescription!!.deliveryStreamEncryptionConfiguration!!.status}")
    client.updateDestination(UpdateDestinationRequest {
        deliveryStreamName = name
        // Both ids come from the description read near the top, not from a fresh describe, so they
        // reflect the stream as it was at that point.
        currentDeliveryStreamVersionId = description.versionId
        destinationId = destination.destinationId
        extendedS3DestinationUpdate = ExtendedS3DestinationUpdate { prefix = "updated/" }
    })
    val updated = client.describeDeliveryStream(describe).deliveryStreamDescription!!
    println("updated: version ${updated.versionId}, prefix ${updated.destinations!!.single().extendedS3DestinationDescription?.prefix}")
    client.deleteDeliveryStream(DeleteDeliveryStreamRequest { deliveryStreamName = name })
    println("deleted; streams: ${client.listDeliveryStreams(ListDeliveryStreamsRequest {}).deliveryStreamNames}")
}
