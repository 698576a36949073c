/*
 * Reads one JSON object into an AmazonopensearchserviceBufferingHints by matching each key against
 * two integer field descriptors. It fills a builder as keys arrive and builds the result once the
 * object ends.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceBufferingHints
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAmazonopensearchserviceBufferingHintsDocument(deserializer: Deserializer): AmazonopensearchserviceBufferingHints {
    val builder = AmazonopensearchserviceBufferingHints.Builder()
    val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IntervalInSeconds"))
    val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInMBs"))
    // Registering both descriptors here gives each the index that findNextFieldIndex reports for
    // its JSON name, so the when branches below depend on this registration.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERVALINSECONDS_DESCRIPTOR)
        field(SIZEINMBS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INTERVALINSECONDS_DESCRIPTOR.index -> builder.intervalInSeconds = deserializeInt()
                SIZEINMBS_DESCRIPTOR.index -> builder.sizeInMBs = deserializeInt()
                // Null means the object has no more keys. Keys not registered above fall to
                // skipValue, so unknown input is passed over and does not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
