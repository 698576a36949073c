/*
 * Tests the serializers and deserializers directly, with no server. A JSON body is decoded into a
 * DeliveryStreamDescription, an UpdateDestination request is encoded and compared as a parsed
 * tree, and error responses are mapped to exceptions. The response helper wraps a body and headers
 * in a status-400 HttpResponse, which sends operation deserializers down their error path.
 * ExecutionContext here is the stub's, built from an operation name alone.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.services.firehose.model.*
import aws.sdk.kotlin.services.firehose.transform.DeleteDeliveryStreamOperationDeserializer
import aws.sdk.kotlin.services.firehose.transform.InvalidKmsResourceExceptionDeserializer
import aws.sdk.kotlin.services.firehose.transform.deserializeDeliveryStreamDescriptionDocument
import aws.sdk.kotlin.services.firehose.transform.serializeUpdateDestinationOperationBody
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SerdeTest {
    private val context = ExecutionContext("Test")

    private fun response(body: String, headers: Headers = Headers()) = HttpResponse(400, headers, ByteArrayContent(body.toByteArray()))

    @Test
    fun readsDeliveryStreamDescription() {
        // The input mixes the cases a reader must survive: wire-form enum values, epoch-second
        // timestamps with and without a fraction, an unknown key holding nested arrays and a null,
        // a null entry in Destinations and a null inside SubnetIds.
        val json = """{"DeliveryStreamName":"s","DeliveryStreamARN":"arn:s","DeliveryStreamStatus":"CREATING_FAILED",
            "DeliveryStreamType":"KinesisStreamAsSource","VersionId":"3","CreateTimestamp":1765999999.5,"LastUpdateTimestamp":1766000000,
            "Unknown":{"a":[1,{"b":null}]},"HasMoreDestinations":true,
            "DeliveryStreamEncryptionConfiguration":{"KeyARN":"arn:k","KeyType":"CUSTOMER_MANAGED_CMK","Status":"ENABLING_FAILED",
              "FailureDescription":{"Type":"KMS_ACCESS_DENIED","Details":"d"}},
            "Source":{"KinesisStreamSourceDescription":{"KinesisStreamARN":"arn:ks","RoleARN":"arn:r","DeliveryStartTimestamp":1765000000}},
            "Destinations":[{"DestinationId":"d1","S3DestinationDescription":{"BucketARN":"arn:b","CompressionFormat":"HADOOP_SNAPPY",
              "BufferingHints":{"SizeInMBs":5,"IntervalInSeconds":300},"EncryptionConfiguration":{"KMSEncryptionConfig":{"AWSKMSKeyARN":"arn:k2"}}}},
            null,{"DestinationId":"d2","ElasticsearchDestinationDescription":{"DomainARN":"arn:es","IndexRotationPeriod":"OneDay",
              "S3BackupMode":"AllDocuments","BufferingHints":{"IntervalInSeconds":60,"SizeInMBs":1},"RetryOptions":{"DurationInSeconds":30},
              "VpcConfigurationDescription":{"SubnetIds":["s1",null,"s2"],"VpcId":"vpc-1"},"ProcessingConfiguration":{"Enabled":true,
              "Processors":[{"Type":"Lambda","Parameters":[{"ParameterName":"LambdaArn","ParameterValue":"arn:l"}]}]}}}]}"""
        // JsonDeserializer reads straight from the bytes, so this tests the document deserializer
        // alone, without any HTTP layer.
        val d = deserializeDeliveryStreamDescriptionDocument(JsonDeserializer(json.toByteArray()))
        // Enum values arrive in wire form, such as CREATING_FAILED, and are expected as the
        // matching constants, here CreatingFailed.
        assertEquals(listOf("s", "arn:s", DeliveryStreamStatus.CreatingFailed, DeliveryStreamType.KinesisStreamAsSource, "3", true),
            listOf(d.deliveryStreamName, d.deliveryStreamArn, d.deliveryStreamStatus, d.deliveryStreamType, d.versionId, d.hasMoreDestinations))
        // A fractional epoch value keeps its half second as .500 in the printed instant, and a
        // whole value prints with no fraction.
        assertEquals("2025-12-17T19:33:19.500Z", d.createTimestamp.toString())
        assertEquals("2025-12-17T19:33:20Z", d.lastUpdateTimestamp.toString())
        val encryption = d.deliveryStreamEncryptionConfiguration!!
        assertEquals(listOf("arn:k", KeyType.CustomerManagedCmk, DeliveryStreamEncryptionStatus.EnablingFailed, DeliveryStreamFailureType.KmsAccessDenied, "d"),
            listOf(encryption.keyArn, encryption.keyType, encryption.status, encryption.failureDescription?.type, encryption.failureDescription?.details))
        val source = d.source!!.kinesisStreamSourceDescription!!
        assertEquals(listOf("arn:ks", "arn:r", "2025-12-06T05:46:40Z"), listOf(source.kinesisStreamArn, source.roleArn, source.deliveryStartTimestamp.toString()))
        // The null entry in Destinations is expected to be dropped, leaving two destinations. The
        // also check confirms that count before destructuring.
        val (first, second) = d.destinations!!.also { assertEquals(2, it.size) }
        val s3 = first.s3DestinationDescription!!
        // The BufferingHints keys come in a different order in each destination, and that must not
        // change the values read.
        assertEquals(listOf("d1", "arn:b", CompressionFormat.HadoopSnappy, 5, 300, "arn:k2"), listOf(first.destinationId, s3.bucketArn,
            s3.compressionFormat, s3.bufferingHints?.sizeInMBs, s3.bufferingHints?.intervalInSeconds, s3.encryptionConfiguration?.kmsEncryptionConfig?.awskmsKeyArn))
        val es = second.elasticsearchDestinationDescription!!
        assertEquals(listOf("d2", "arn:es", ElasticsearchIndexRotationPeriod.OneDay, ElasticsearchS3BackupMode.AllDocuments, 60, 1, 30),
            listOf(second.destinationId, es.domainArn, es.indexRotationPeriod, es.s3BackupMode, es.bufferingHints?.intervalInSeconds,
                es.bufferingHints?.sizeInMBs, es.retryOptions?.durationInSeconds))
        // The SubnetIds array ["s1", null, "s2"] loses its null in the VPC description
        // deserializer, leaving two ids.
        assertEquals(listOf("s1", "s2"), es.vpcConfigurationDescription?.subnetIds)
        assertEquals("vpc-1", es.vpcConfigurationDescription?.vpcId)
        // single() requires exactly one processor and exactly one parameter.
        val processor = es.processingConfiguration!!.processors!!.single()
        val parameter = processor.parameters!!.single()
        assertEquals(listOf(true, ProcessorType.Lambda, ProcessorParameterName.LambdaArn, "arn:l"),
            listOf(es.processingConfiguration?.enabled, processor.type, parameter.parameterName, parameter.parameterValue))
    }

    @Test
    fun writesUpdateDestinationBody() {
        // The request sets an explicit false and an empty processors list to check that neither is
        // dropped from the body.
        val body = serializeUpdateDestinationOperationBody(context, UpdateDestinationRequest {
            deliveryStreamName = "s"
            currentDeliveryStreamVersionId = "1"
            destinationId = "d"
            extendedS3DestinationUpdate = ExtendedS3DestinationUpdate {
                bucketArn = "arn:b"
                compressionFormat = CompressionFormat.Uncompressed
                processingConfiguration = ProcessingConfiguration { enabled = false; processors = emptyList() }
                dataFormatConversionConfiguration = DataFormatConversionConfiguration {
                    enabled = true
                    inputFormatConfiguration = InputFormatConfiguration { deserializer = Deserializer { openXJsonSerDe = OpenXJsonSerDe { caseInsensitive = true } } }
                    outputFormatConfiguration = OutputFormatConfiguration {
                        serializer = Serializer { parquetSerDe = ParquetSerDe { compression = ParquetCompression.Snappy; blockSizeBytes = 1024 } }
                    }
                    schemaConfiguration = SchemaConfiguration { databaseName = "db"; tableName = "t" }
                }
            }
        })
        // The key order in this text need not match the body, because both sides go through
        // parseJson and are compared as maps.
        val expected = """{"DeliveryStreamName":"s","CurrentDeliveryStreamVersionId":"1","DestinationId":"d","ExtendedS3DestinationUpdate":{
            "BucketARN":"arn:b","CompressionFormat":"UNCOMPRESSED","ProcessingConfiguration":{"Enabled":false,"Processors":[]},
            "DataFormatConversionConfiguration":{"Enabled":true,"InputFormatConfiguration":{"Deserializer":{"OpenXJsonSerDe":{"CaseInsensitive":true}}},
            "OutputFormatConfiguration":{"Serializer":{"ParquetSerDe":{"Compression":"SNAPPY","BlockSizeBytes":1024}}},
            "SchemaConfiguration":{"DatabaseName":"db","TableName":"t"}}}}"""
        // Arrays still compare in order, and numbers compare by the type Jackson picks, so 1024
        // must not come back as 1024.0.
        assertEquals(parseJson(expected.toByteArray()), parseJson(body))
    }

    @Test
    fun readsErrorBodies() = runBlocking {
        // This error deserializer returns the exception instead of throwing it. The unknown extra
        // key is skipped, and code and message come from the body.
        val kms = InvalidKmsResourceExceptionDeserializer().deserialize(context,
            response("""{"__type":"InvalidKMSResourceException","extra":[1],"code":"KMS.NotFoundException","message":"no key"}"""))
        assertEquals(listOf("KMS.NotFoundException", "no key"), listOf(kms.code, kms.message))
        // Only the part of the header before the colon is expected to name the error type; the URL
        // after it is ignored.
        val headers = Headers().apply { set("X-Amzn-ErrorType", "ResourceInUseException:http://internal/") }
        // The error type comes from the header here, because the body has no __type, and the
        // message comes from the body.
        val inUse = assertThrows<ResourceInUseException> { DeleteDeliveryStreamOperationDeserializer().deserialize(context, response("""{"message":"busy"}""", headers)) }
        assertEquals("busy", inUse.message)
        // The test expects the aws# prefix to be dropped from __type, and the message to be built
        // as the type name, a colon and the body's message.
        val other = assertThrows<FirehoseException> { DeleteDeliveryStreamOperationDeserializer().deserialize(context, response("""{"__type":"aws#LimitExceededException","message":"m"}""")) }
        assertEquals("LimitExceededException: m", other.message)
    }
}
