/*
 * Writes an `OpenXJsonSerDe` as a JSON object and emits only the properties that are non-null. Its
 * descriptors use the same keys and kinds as `deserializeOpenXJsonSerDeDocument`, so that reader
 * can parse what this writes.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.OpenXJsonSerDe
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOpenXJsonSerDeDocument(serializer: Serializer, input: OpenXJsonSerDe) {
    val CASEINSENSITIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CaseInsensitive"))
    val CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ConvertDotsInJsonKeysToUnderscores"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASEINSENSITIVE_DESCRIPTOR)
        field(CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when set. An instance with neither value set becomes an
        // empty object, and the reader then leaves both builder fields unassigned.
        input.convertDotsInJsonKeysToUnderscores?.let { field(CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR, it) }
        input.caseInsensitive?.let { field(CASEINSENSITIVE_DESCRIPTOR, it) }
    }
}
