/*
 * Reads a SourceDescription, whose only known member is KinesisStreamSourceDescription, from a
 * Deserializer. That member is decoded by its own document deserializer. Other keys are skipped,
 * and the builder is built once the object has no more members.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.SourceDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSourceDescriptionDocument(deserializer: Deserializer): SourceDescription {
    val builder = SourceDescription.Builder()
    val KINESISSTREAMSOURCEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisStreamSourceDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KINESISSTREAMSOURCEDESCRIPTION_DESCRIPTOR)
    }
    // The loop keeps running until findNextFieldIndex returns null. A repeated key overwrites the
    // earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer reads the whole member value before control returns to
                // this loop.
                KINESISSTREAMSOURCEDESCRIPTION_DESCRIPTOR.index -> builder.kinesisStreamSourceDescription = deserializeKinesisStreamSourceDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
