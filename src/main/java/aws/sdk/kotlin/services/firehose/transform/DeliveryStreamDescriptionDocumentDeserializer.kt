/*
 * Reads a DeliveryStreamDescription from a deserializer positioned at a JSON object. Field
 * descriptors tie each JSON key to an index. A loop asks the deserializer for the next known
 * field's index and stores the decoded value on a builder. Nested objects and list elements are
 * handed to other document deserializers that share the same deserializer, so they advance the one
 * cursor this loop reads from. Unknown keys are skipped, and the loop ends when no fields remain,
 * after which the builder produces the result.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DeliveryStreamDescription
import aws.sdk.kotlin.services.firehose.model.DeliveryStreamStatus
import aws.sdk.kotlin.services.firehose.model.DeliveryStreamType
import aws.sdk.kotlin.services.firehose.model.DestinationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeDeliveryStreamDescriptionDocument(deserializer: Deserializer): DeliveryStreamDescription {
    val builder = DeliveryStreamDescription.Builder()
    val CREATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateTimestamp"))
    val DELIVERYSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamARN"))
    val DELIVERYSTREAMENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeliveryStreamEncryptionConfiguration"))
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamName"))
    val DELIVERYSTREAMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamStatus"))
    val DELIVERYSTREAMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamType"))
    val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Destinations"))
    val FAILUREDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FailureDescription"))
    val HASMOREDESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasMoreDestinations"))
    val LASTUPDATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateTimestamp"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Source"))
    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATETIMESTAMP_DESCRIPTOR)
        field(DELIVERYSTREAMARN_DESCRIPTOR)
        field(DELIVERYSTREAMENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(DELIVERYSTREAMSTATUS_DESCRIPTOR)
        field(DELIVERYSTREAMTYPE_DESCRIPTOR)
        field(DESTINATIONS_DESCRIPTOR)
        field(FAILUREDESCRIPTION_DESCRIPTOR)
        field(HASMOREDESTINATIONS_DESCRIPTOR)
        field(LASTUPDATETIMESTAMP_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(VERSIONID_DESCRIPTOR)
    }
    // The loop must run until findNextFieldIndex returns null, because each call consumes one key
    // and its value. Stopping early would leave part of the object unread.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as text and handed to Instant.fromEpochSeconds.
                // LastUpdateTimestamp below is read the same way.
                CREATETIMESTAMP_DESCRIPTOR.index -> builder.createTimestamp = Instant.fromEpochSeconds(deserializeString())
                DELIVERYSTREAMARN_DESCRIPTOR.index -> builder.deliveryStreamArn = deserializeString()
                // The nested reader gets this same deserializer, so it consumes the whole nested
                // object and leaves the cursor on the next key of this one.
                DELIVERYSTREAMENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.deliveryStreamEncryptionConfiguration = deserializeDeliveryStreamEncryptionConfigurationDocument(deserializer)
                DELIVERYSTREAMNAME_DESCRIPTOR.index -> builder.deliveryStreamName = deserializeString()
                // fromValue maps the wire string onto the enum, and DeliveryStreamType below is
                // handled the same way.
                DELIVERYSTREAMSTATUS_DESCRIPTOR.index -> builder.deliveryStreamStatus = DeliveryStreamStatus.fromValue(deserializeString())
                DELIVERYSTREAMTYPE_DESCRIPTOR.index -> builder.deliveryStreamType = DeliveryStreamType.fromValue(deserializeString())
                DESTINATIONS_DESCRIPTOR.index -> builder.destinations = deserializeList(DESTINATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DestinationDescription>()
                    while(hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and then dropped,
                        // so [a, null, b] yields a two-element list in the original order.
                        val el0 = if (nextHasValue()) {
                            deserializeDestinationDescriptionDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                FAILUREDESCRIPTION_DESCRIPTOR.index -> builder.failureDescription = deserializeFailureDescriptionDocument(deserializer)
                HASMOREDESTINATIONS_DESCRIPTOR.index -> builder.hasMoreDestinations = deserializeBoolean()
                LASTUPDATETIMESTAMP_DESCRIPTOR.index -> builder.lastUpdateTimestamp = Instant.fromEpochSeconds(deserializeString())
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeSourceDescriptionDocument(deserializer)
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                // A null index means the object has no fields left. The label lets break leave the
                // while loop from inside the when.
                null -> { break@loop }
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared leave their builder properties unset. A key that appears twice
    // keeps the value read last, because each match overwrites the earlier one.
    return builder.build()
}
