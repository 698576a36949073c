/*
 * Writes an AmazonopensearchserviceBufferingHints as a JSON object, using the same two key names
 * that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAmazonopensearchserviceBufferingHintsDocument(serializer: Serializer, input: AmazonopensearchserviceBufferingHints) {
    val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IntervalInSeconds"))
    val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInMBs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERVALINSECONDS_DESCRIPTOR)
        field(SIZEINMBS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so an unset value produces no key at all
        // rather than a JSON null. With both properties unset, the written object is empty.
        input.intervalInSeconds?.let { field(INTERVALINSECONDS_DESCRIPTOR, it) }
        input.sizeInMBs?.let { field(SIZEINMBS_DESCRIPTOR, it) }
    }
}
