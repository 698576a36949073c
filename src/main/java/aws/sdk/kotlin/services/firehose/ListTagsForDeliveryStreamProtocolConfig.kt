/*
 * Configures the AWS JSON protocol middleware for ListTagsForDeliveryStream with the Firehose
 * service shape name and version 1.1.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object ListTagsForDeliveryStreamProtocolConfig : (Config) -> Unit {
     override operator fun invoke(config: Config) {
        config.serviceShapeName = "Firehose_20150804"
        config.version = "1.1"
    }
}
