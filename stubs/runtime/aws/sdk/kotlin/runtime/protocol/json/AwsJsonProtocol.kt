// Stand-in for the runtime's AWS JSON protocol: the target and content type of a request.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

object AwsJsonProtocol {
    class Config {
        var serviceShapeName: String = ""
        var version: String = ""

        fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
            request.headers["X-Amz-Target"] = "$serviceShapeName.${context.operationName}"
            request.headers.setMissing("Content-Type", "application/x-amz-json-$version")
        }
    }
}
