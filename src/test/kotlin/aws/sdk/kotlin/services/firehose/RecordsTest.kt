/*
 * Checks record puts, stream encryption and destination updates through the client against the
 * shared server from StandIn. Each test first creates its own S3 stream under a name used nowhere
 * else, because the server keeps state across tests. The put and encrypt helpers build the
 * requests that the tests repeat.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.services.firehose.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RecordsTest {
    private val client = StandIn.client()

    private suspend fun put(name: String) = client.putRecord(PutRecordRequest { deliveryStreamName = name; record = Record { data = "one".toByteArray() } })

    private suspend fun encrypt(name: String, arn: String) = client.startDeliveryStreamEncryption(StartDeliveryStreamEncryptionRequest {
        deliveryStreamName = name
        // The same helper serves rejectsKeyThatIsNotKms, which passes an S3 ARN instead of a KMS
        // key ARN.
        deliveryStreamEncryptionConfigurationInput = DeliveryStreamEncryptionConfigurationInput { keyType = KeyType.CustomerManagedCmk; keyArn = arn }
    })

    @Test
    fun putsRecord() = runBlocking {
        client.createS3Stream("put-1")
        val response = put("put-1")
        assertNotNull(response.recordId)
        // A stream without encryption is expected to report its record as not encrypted.
        assertEquals(false, response.encrypted)
    }

    @Test
    fun putsBatchWhereOversizeRecordFailsAlone() = runBlocking {
        client.createS3Stream("batch-1")
        // The middle record is 1000 * 1024 + 1 = 1024001 bytes, one byte over 1000 KiB. The test
        // expects it alone to fail, while the 10-byte and 20-byte records on either side succeed.
        val sizes = listOf(10, 1000 * 1024 + 1, 20)
        val response = client.putRecordBatch(PutRecordBatchRequest { deliveryStreamName = "batch-1"; records = sizes.map { Record { data = ByteArray(it) } } })
        assertEquals(1, response.failedPutCount)
        // Destructuring needs at least three responses and assumes they come back in record order.
        val (first, failed, last) = response.requestResponses!!
        assertNotNull(first.recordId)
        assertNotNull(last.recordId)
        // A failed entry is expected to carry an error code and a message but no record id.
        assertEquals(listOf(null, "InvalidArgumentException"), listOf(failed.recordId, failed.errorCode))
        assertNotNull(failed.errorMessage)
    }

    @Test
    fun startsAndStopsEncryption() = runBlocking {
        client.createS3Stream("crypt-1")
        val key = "arn:aws:kms:us-east-1:123456789012:key/1234abcd-12ab"
        encrypt("crypt-1", key)
        val enabled = client.describe("crypt-1").deliveryStreamEncryptionConfiguration!!
        // Encryption is expected to read Enabled right after the start call, with the key type and
        // ARN echoed back.
        assertEquals(listOf(DeliveryStreamEncryptionStatus.Enabled, KeyType.CustomerManagedCmk, key), listOf(enabled.status, enabled.keyType, enabled.keyArn))
        assertEquals(true, put("crypt-1").encrypted)
        client.stopDeliveryStreamEncryption(StopDeliveryStreamEncryptionRequest { deliveryStreamName = "crypt-1" })
        assertEquals(DeliveryStreamEncryptionStatus.Disabled, client.describe("crypt-1").deliveryStreamEncryptionConfiguration?.status)
    }

    @Test
    fun rejectsKeyThatIsNotKms() = runBlocking {
        client.createS3Stream("crypt-2")
        val e = assertThrows<InvalidKmsResourceException> { encrypt("crypt-2", "arn:aws:s3:::not-a-key") }
        // code comes from the code field of the error body, as SerdeTest checks, not from the
        // exception type.
        assertEquals("KMS.NotFoundException", e.code)
    }

    @Test
    fun updatesDestinationAndRejectsStaleVersion() = runBlocking {
        client.createS3Stream("update-1")
        val before = client.describe("update-1")
        // The request names the version and destination read just before it, so it can succeed
        // only once. After it the version is expected to be 2, and resending the same request must
        // fail as stale.
        val request = UpdateDestinationRequest {
            deliveryStreamName = "update-1"
            currentDeliveryStreamVersionId = before.versionId
            destinationId = before.destinations!!.single().destinationId
            extendedS3DestinationUpdate = ExtendedS3DestinationUpdate {
                bucketArn = "arn:aws:s3:::converted"
                dataFormatConversionConfiguration = DataFormatConversionConfiguration {
                    enabled = true
                    inputFormatConfiguration = InputFormatConfiguration { deserializer = Deserializer { openXJsonSerDe = OpenXJsonSerDe { caseInsensitive = false } } }
                    outputFormatConfiguration = OutputFormatConfiguration { serializer = Serializer { parquetSerDe = ParquetSerDe { writerVersion = ParquetWriterVersion.V2 } } }
                }
            }
        }
        client.updateDestination(request)
        val after = client.describe("update-1")
        assertEquals("2", after.versionId)
        assertNotNull(after.lastUpdateTimestamp)
        val extended = after.destinations!!.single().extendedS3DestinationDescription!!
        val conversion = extended.dataFormatConversionConfiguration!!
        // caseInsensitive = false must come back as false, not null. orcSerDe was never set, so it
        // must stay null.
        assertEquals(listOf("arn:aws:s3:::converted", true, false, ParquetWriterVersion.V2, null),
            listOf(extended.bucketArn, conversion.enabled, conversion.inputFormatConfiguration?.deserializer?.openXJsonSerDe?.caseInsensitive,
                conversion.outputFormatConfiguration?.serializer?.parquetSerDe?.writerVersion, conversion.outputFormatConfiguration?.serializer?.orcSerDe))
        // The update is expected to replace the plain S3 destination with an extended S3 one, so
        // the plain description is gone.
        assertNull(after.destinations!!.single().s3DestinationDescription)
        val stale = assertThrows<FirehoseException> { client.updateDestination(request) }
        assertEquals(true, stale.message?.startsWith("ConcurrentModificationException: "))
    }
}
