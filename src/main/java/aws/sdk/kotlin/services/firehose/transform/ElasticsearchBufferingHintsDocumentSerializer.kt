/*
 * Writes ElasticsearchBufferingHints as a struct of two integers, the write side of
 * deserializeElasticsearchBufferingHintsDocument, leaving out whichever value is null.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ElasticsearchBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeElasticsearchBufferingHintsDocument(serializer: Serializer, input: ElasticsearchBufferingHints) {
    val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IntervalInSeconds"))
    val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInMBs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERVALINSECONDS_DESCRIPTOR)
        field(SIZEINMBS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null interval or size is omitted rather than written as zero, so an explicit 0 and an
        // unset value remain different on the wire.
        input.intervalInSeconds?.let { field(INTERVALINSECONDS_DESCRIPTOR, it) }
        input.sizeInMBs?.let { field(SIZEINMBS_DESCRIPTOR, it) }
    }
}
