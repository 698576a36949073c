/*
 * Rebuilds an `OpenXJsonSerDe` from a deserializer positioned at a JSON object. It loops over the
 * object's members by descriptor index and stores the two recognized booleans on a builder. Any
 * other key is skipped, and the loop stops when `findNextFieldIndex` returns null. A key that
 * never appears is never assigned on the builder.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.OpenXJsonSerDe
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOpenXJsonSerDeDocument(deserializer: Deserializer): OpenXJsonSerDe {
    val builder = OpenXJsonSerDe.Builder()
    val CASEINSENSITIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CaseInsensitive"))
    val CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ConvertDotsInJsonKeysToUnderscores"))
    // Registering the descriptors here is what gives them the indexes compared in the `when`
    // below. A new field needs both a `field()` call and a matching branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASEINSENSITIVE_DESCRIPTOR)
        field(CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that matches no registered descriptor falls through to `skipValue`, so extra
            // members in the payload do not stop parsing.
            when (findNextFieldIndex()) {
                CASEINSENSITIVE_DESCRIPTOR.index -> builder.caseInsensitive = deserializeBoolean()
                CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR.index -> builder.convertDotsInJsonKeysToUnderscores = deserializeBoolean()
                // Null means the object has no more members, and the labelled break leaves the
                // endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
