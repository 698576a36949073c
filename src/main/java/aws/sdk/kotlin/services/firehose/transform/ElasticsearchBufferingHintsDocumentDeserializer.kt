/*
 * Reads an ElasticsearchBufferingHints struct holding two integer fields from a Deserializer. It
 * loops over incoming fields and stores each recognised one on a builder. Unknown fields are
 * skipped, and missing ones are left null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ElasticsearchBufferingHints
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeElasticsearchBufferingHintsDocument(deserializer: Deserializer): ElasticsearchBufferingHints {
    val builder = ElasticsearchBufferingHints.Builder()
    val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IntervalInSeconds"))
    val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInMBs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERVALINSECONDS_DESCRIPTOR)
        field(SIZEINMBS_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null at the end of the struct.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeInt reads the value as an Int, so a value such as 300 for
                // IntervalInSeconds is stored as 300 with no unit conversion.
                INTERVALINSECONDS_DESCRIPTOR.index -> builder.intervalInSeconds = deserializeInt()
                SIZEINMBS_DESCRIPTOR.index -> builder.sizeInMBs = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
