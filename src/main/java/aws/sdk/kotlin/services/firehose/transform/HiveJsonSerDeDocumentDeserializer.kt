/*
 * Reads a JSON object into HiveJsonSerDe. Its one recognised member, TimestampFormats, is a list
 * of strings gathered element by element into a fresh mutable list.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HiveJsonSerDe
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHiveJsonSerDeDocument(deserializer: Deserializer): HiveJsonSerDe {
    val builder = HiveJsonSerDe.Builder()
    val TIMESTAMPFORMATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TimestampFormats"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMESTAMPFORMATS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read from the same deserializer as the enclosing object, so it must
                // finish before the key loop resumes.
                TIMESTAMPFORMATS_DESCRIPTOR.index -> builder.timestampFormats = deserializer.deserializeList(TIMESTAMPFORMATS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null elements are consumed with deserializeNull but never added, so
                        // ["a", null, "b"] becomes a two-entry list. An empty array yields an
                        // empty list rather than leaving the property unset.
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
