/*
 * Reads a Kinesis stream source description from JSON into KinesisStreamSourceDescription. The two
 * ARN strings are copied directly and the delivery start timestamp is converted into an Instant.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.KinesisStreamSourceDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeKinesisStreamSourceDescriptionDocument(deserializer: Deserializer): KinesisStreamSourceDescription {
    val builder = KinesisStreamSourceDescription.Builder()
    val DELIVERYSTARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DeliveryStartTimestamp"))
    val KINESISSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KinesisStreamARN"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTARTTIMESTAMP_DESCRIPTOR)
        field(KINESISSTREAMARN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as text and passed to Instant.fromEpochSeconds, so the
                // payload value is taken as seconds since the epoch.
                DELIVERYSTARTTIMESTAMP_DESCRIPTOR.index -> builder.deliveryStartTimestamp = Instant.fromEpochSeconds(deserializeString())
                KINESISSTREAMARN_DESCRIPTOR.index -> builder.kinesisStreamArn = deserializeString()
                // Absent keys leave their builder property unset and unknown keys are skipped, so
                // a partial object still builds.
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
