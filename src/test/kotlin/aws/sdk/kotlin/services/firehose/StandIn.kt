/*
 * Holds the shared test setup. One lazily started local server supplies the endpoint for every
 * client. Helpers create an S3 stream and describe a stream, and a small JSON reader turns a body
 * into nested maps, lists and scalars so that two bodies compare by content.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.services.firehose.model.*
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

object StandIn {
    private val endpoint: String by lazy {
        // This runs once per JVM, on the first client() call. The first line of the process
        // output, with stderr included, is read as the port.
        val process = ProcessBuilder("python3", "stubs/firehose_server.py", "0").redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        "http://127.0.0.1:" + process.inputStream.bufferedReader().readLine()
    }

    fun client(): FirehoseClient = FirehoseClient {
        region = "us-east-1"
        endpointUrl = endpoint
    }
}

suspend fun FirehoseClient.createS3Stream(name: String, streamTags: List<Tag>? = null): String? =
    createDeliveryStream(CreateDeliveryStreamRequest {
        deliveryStreamName = name
        s3DestinationConfiguration = S3DestinationConfiguration { roleArn = "arn:role"; bucketArn = "arn:aws:s3:::bucket" }
        tags = streamTags
    }).deliveryStreamArn

suspend fun FirehoseClient.describe(name: String): DeliveryStreamDescription =
    describeDeliveryStream(DescribeDeliveryStreamRequest { deliveryStreamName = name }).deliveryStreamDescription!!

fun parseJson(json: ByteArray): Any? = JsonFactory().createParser(json).run { nextToken(); readJson(this) }

private fun readJson(parser: JsonParser): Any? = when (parser.currentToken()) {
    JsonToken.START_OBJECT -> buildMap {
        // nextToken moves onto the value before readJson reads it. A nested container is consumed
        // up to its own end token, so the loop resumes at the next field name or at END_OBJECT.
        while (parser.nextToken() == JsonToken.FIELD_NAME) put(parser.currentName(), parser.nextToken().let { readJson(parser) })
    }
    JsonToken.START_ARRAY -> buildList { while (parser.nextToken() != JsonToken.END_ARRAY) add(readJson(parser)) }
    JsonToken.VALUE_STRING -> parser.text
    JsonToken.VALUE_NULL -> null
    JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> parser.booleanValue
    else -> parser.numberValue
}
