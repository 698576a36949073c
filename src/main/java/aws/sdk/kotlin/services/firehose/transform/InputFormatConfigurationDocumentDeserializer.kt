/*
 * Builds an InputFormatConfiguration by reading one struct from the receiver Deserializer. A
 * descriptor table ties the JSON name "Deserializer" to a field index. The loop matches each index
 * that findNextFieldIndex returns and hands the nested struct to deserializeDeserializerDocument.
 * Unknown fields are skipped, and the loop ends when no field is left.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.InputFormatConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun Deserializer.deserializeInputFormatConfigurationDocument(): InputFormatConfiguration {
    val builder = InputFormatConfiguration.Builder()

    val DESERIALIZER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Deserializer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESERIALIZER_DESCRIPTOR)
    }

    return deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                DESERIALIZER_DESCRIPTOR.index -> {
                    builder.deserializer = deserializeDeserializerDocument()
                }

                // A null index marks the end of the struct, and this break is the loop's only
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This becomes the value returned from deserializeStruct; if the field was absent,
        // deserializer stays unset on the result.
        builder.build()
    }
}
