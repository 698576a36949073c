// Stand-in for the runtime's operation interfaces and the engine that sends a request, on java.net.http.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

private val engine = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

suspend fun <I, O> roundTrip(
    endpointUrl: String,
    context: ExecutionContext,
    input: I,
    serializer: HttpSerialize<I>,
    deserializer: HttpDeserialize<O>,
    modify: (HttpRequestBuilder) -> Unit,
): O {
    val builder = serializer.serialize(context, input).also(modify)
    val body = (builder.body as? HttpBody.Bytes)?.let { HttpRequest.BodyPublishers.ofByteArray(it.bytes) }
    val request = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + builder.url.path))
        .method(builder.method.name, body ?: HttpRequest.BodyPublishers.noBody())
    builder.headers.forEach { name, value -> request.header(name, value) }
    val response = engine.send(request.build(), BodyHandlers.ofByteArray())
    val headers = Headers()
    // Only the first value of each header is kept, because this stub's Headers holds one value per
    // name; the runtime's Headers keeps every value.
    response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
    return deserializer.deserialize(context, HttpResponse(response.statusCode(), headers, ByteArrayContent(response.body())))
}
