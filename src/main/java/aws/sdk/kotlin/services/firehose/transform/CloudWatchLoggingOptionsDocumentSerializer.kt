/*
 * Writes a CloudWatchLoggingOptions value as a struct through the given Serializer under the JSON
 * names Enabled, LogGroupName and LogStreamName, emitting only the properties that are non-null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudWatchLoggingOptionsDocument(serializer: Serializer, input: CloudWatchLoggingOptions) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogGroupName"))
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogStreamName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGSTREAMNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null enabled is left out of the output rather than written as false, so a reader can
        // tell "unset" from "false"; the two name strings follow the same rule.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.logStreamName?.let { field(LOGSTREAMNAME_DESCRIPTOR, it) }
    }
}
