/*
 * Gives the PutRecord user-agent middleware the shared awsUserAgentMetadata as its static
 * metadata.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object PutRecordUserAgentConfig : (Config) -> Unit {
     override operator fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
