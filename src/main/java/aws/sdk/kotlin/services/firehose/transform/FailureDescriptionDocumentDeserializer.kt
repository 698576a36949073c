/*
 * Reads a JSON failure description into FailureDescription. Details is kept as plain text, Type is
 * turned into a DeliveryStreamFailureType through fromValue, and unlisted keys are skipped.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.DeliveryStreamFailureType
import aws.sdk.kotlin.services.firehose.model.FailureDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFailureDescriptionDocument(deserializer: Deserializer): FailureDescription {
    val builder = FailureDescription.Builder()
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Details"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAILS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                // A Type key repeated in the payload overwrites the earlier one, as each match
                // assigns the builder again.
                TYPE_DESCRIPTOR.index -> builder.type = DeliveryStreamFailureType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty object builds a FailureDescription with neither property set.
    return builder.build()
}
