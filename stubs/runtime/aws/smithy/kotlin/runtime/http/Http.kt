// Stand-in for the runtime's HTTP types: methods, headers and bodies.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * Only GET and POST exist here; the runtime's HttpMethod also has PUT, DELETE and other verbs.
 */
enum class HttpMethod { GET, POST }

class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    fun forEach(action: (String, String) -> Unit) = values.forEach(action)
}

sealed class HttpBody {
    object Empty : HttpBody()

    open class Bytes(val bytes: ByteArray) : HttpBody()
}

suspend fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes
