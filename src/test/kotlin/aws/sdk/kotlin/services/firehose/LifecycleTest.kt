/*
 * Drives the client end to end against the local server that StandIn starts. Streams are created,
 * described, tagged, listed a page at a time and deleted, and bad requests must come back as the
 * expected exception types. The server process is shared by every test in the JVM and keeps its
 * streams, so each test uses stream names that no other test uses.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.services.firehose.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LifecycleTest {
    private val client = StandIn.client()

    /**
     * The tests rely on the listing starting after exclusiveStartDeliveryStreamName, so a prefix
     * such as "page-" starts the page just before every name with that prefix.
     */
    private suspend fun list(start: String, max: Int) =
        client.listDeliveryStreams(ListDeliveryStreamsRequest { exclusiveStartDeliveryStreamName = start; limit = max })

    @Test
    fun createsAndDescribesRedshiftStream() = runBlocking {
        val arn = client.createDeliveryStream(CreateDeliveryStreamRequest {
            deliveryStreamName = "redshift-1"
            redshiftDestinationConfiguration = RedshiftDestinationConfiguration {
                roleArn = "arn:r"
                clusterJdbcurl = "jdbc:redshift://h:5439/db"
                username = "u"
                password = "p"
                copyCommand = CopyCommand { dataTableName = "t"; copyOptions = "JSON 'auto'" }
                retryOptions = RedshiftRetryOptions { durationInSeconds = 60 }
                s3Configuration = S3DestinationConfiguration { bucketArn = "arn:b"; bufferingHints = BufferingHints { sizeInMBs = 5 } }
                s3BackupMode = RedshiftS3BackupMode.Enabled
                s3BackupConfiguration = S3DestinationConfiguration { bucketArn = "arn:backup" }
                cloudWatchLoggingOptions = CloudWatchLoggingOptions { enabled = true; logGroupName = "g" }
            }
        }).deliveryStreamArn
        // The expected ARN carries the us-east-1 region that StandIn.client sets, followed by the
        // stream name.
        assertEquals("arn:aws:firehose:us-east-1:123456789012:deliverystream/redshift-1", arn)
        val d = client.describe("redshift-1")
        // Putting the fields in one list lets a single assertEquals show every mismatching field
        // at once. The stream is expected to be Active, at version 1 and unencrypted straight
        // after creation.
        assertEquals(listOf("redshift-1", arn, DeliveryStreamStatus.Active, DeliveryStreamType.DirectPut, "1", DeliveryStreamEncryptionStatus.Disabled, false),
            listOf(d.deliveryStreamName, d.deliveryStreamArn, d.deliveryStreamStatus, d.deliveryStreamType, d.versionId,
                d.deliveryStreamEncryptionConfiguration?.status, d.hasMoreDestinations))
        // single() fails unless exactly one destination came back.
        val destination = d.destinations!!.single()
        val r = destination.redshiftDestinationDescription!!
        assertEquals(listOf("destinationId-000000000001", "arn:r", "jdbc:redshift://h:5439/db", "u", "t", "JSON 'auto'", 60, "arn:b", 5,
            RedshiftS3BackupMode.Enabled, "arn:backup", true, "g"),
            listOf(destination.destinationId, r.roleArn, r.clusterJdbcurl, r.username, r.copyCommand?.dataTableName, r.copyCommand?.copyOptions,
                r.retryOptions?.durationInSeconds, r.s3DestinationDescription?.bucketArn, r.s3DestinationDescription?.bufferingHints?.sizeInMBs,
                r.s3BackupMode, r.s3BackupDescription?.bucketArn, r.cloudWatchLoggingOptions?.enabled, r.cloudWatchLoggingOptions?.logGroupName))
    }

    @Test
    fun listsTags() = runBlocking {
        client.createS3Stream("tagged-1", listOf(Tag { key = "team"; value = "data" }, Tag { key = "stage"; value = "test" }))
        val response = client.listTagsForDeliveryStream(ListTagsForDeliveryStreamRequest { deliveryStreamName = "tagged-1" })
        // Tags are expected back in the order they were sent.
        assertEquals(listOf("team" to "data", "stage" to "test"), response.tags!!.map { it.key to it.value })
        assertEquals(false, response.hasMoreTags)
    }

    @Test
    fun pagesStreamNames() = runBlocking {
        // The streams are created out of order, and the listing is expected sorted by name. The
        // first page of two is page-a and page-b, and the page after page-b starts with page-c.
        for (name in listOf("page-c", "page-a", "page-b")) client.createS3Stream(name)
        val first = list("page-", 2)
        assertEquals(listOf("page-a", "page-b"), first.deliveryStreamNames)
        assertEquals(true, first.hasMoreDeliveryStreams)
        assertEquals("page-c", list("page-b", 2).deliveryStreamNames!!.first())
    }

    @Test
    fun deletesStream() = runBlocking {
        client.createS3Stream("gone-1")
        // gone-1 sorts right after the start name "gone-", so it lands on the first page whatever
        // else the shared server holds.
        assertTrue("gone-1" in list("gone-", 10).deliveryStreamNames!!)
        client.deleteDeliveryStream(DeleteDeliveryStreamRequest { deliveryStreamName = "gone-1" })
        assertFalse("gone-1" in list("gone-", 10).deliveryStreamNames!!)
    }

    @Test
    fun rejectsBadRequests() = runBlocking {
        client.createS3Stream("taken-1")
        assertTrue(assertThrows<ResourceInUseException> { client.createS3Stream("taken-1") }.message!!.contains("taken-1"))
        assertThrows<InvalidArgumentException> { client.createS3Stream("bad name!") }
        // assertThrows also accepts any FirehoseException subclass, so only the message prefix
        // pins down the error type here.
        val missing = assertThrows<FirehoseException> { client.describe("missing-1") }
        assertTrue(missing.message!!.startsWith("ResourceNotFoundException: "))
    }
}
