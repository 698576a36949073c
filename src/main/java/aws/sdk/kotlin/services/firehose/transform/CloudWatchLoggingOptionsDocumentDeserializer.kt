/*
 * Turns a JSON object into CloudWatchLoggingOptions, reading Enabled as a boolean and the two name
 * keys as strings. Each key is matched against the three descriptors registered in objDescriptor
 * and stored on a builder. The loop runs until the object is exhausted, and only then is the
 * builder built.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudWatchLoggingOptionsDocument(deserializer: Deserializer): CloudWatchLoggingOptions {
    val builder = CloudWatchLoggingOptions.Builder()
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val logGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogGroupName"))
    val logStreamNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogStreamName"))
    // Any descriptor checked in the when below must be registered here, because matching goes by
    // the index it holds in this object descriptor.
    val objDescriptor = SdkObjectDescriptor.build {
    field(enabledDescriptor)
    field(logGroupNameDescriptor)
    field(logStreamNameDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                // Each read must match its descriptor's kind: deserializeBoolean for Enabled and
                // deserializeString for the two names.
                enabledDescriptor.index -> builder.enabled = deserializeBoolean()
                logGroupNameDescriptor.index -> builder.logGroupName = deserializeString()
                logStreamNameDescriptor.index -> builder.logStreamName = deserializeString()
                // At the end of the object the loop stops. Keys matched by no branch above fall
                // through to skipValue, so {"Enabled":true,"Extra":[1]} sets only enabled.
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
