/*
 * Reads the JSON object for OutputFormatConfiguration into its builder. It recognizes only the
 * Serializer key and passes that nested object to deserializeSerializerDocument.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.OutputFormatConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutputFormatConfigurationDocument(deserializer: Deserializer): OutputFormatConfiguration {
    val builder = OutputFormatConfiguration.Builder()
    val SerializerDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Serializer"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(SerializerDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Keys are matched by descriptor index. skipValue consumes any key not registered
            // above, so unknown fields are ignored instead of failing. A null index ends the loop.
            when (findNextFieldIndex()) {
                SerializerDescriptor.index -> builder.serializer = deserializeSerializerDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the Serializer key is absent from the input, the serializer property is left unset on the
    // builder.
    return builder.build()
}
