// Stand-in for the runtime's user-agent middleware.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Sets only User-Agent, from staticMetadata and nothing when null; the runtime's middleware builds
 * its user agent from more than that.
 */
object UserAgent {
    class Config {
        var staticMetadata: String? = null

        fun modify(request: HttpRequestBuilder) {
            staticMetadata?.let { request.headers["User-Agent"] = it }
        }
    }
}
