/*
 * Reads one Processor object by walking its fields through a field iterator. Parameters becomes a
 * list built element by element with deserializeProcessorParameterDocument, Type is mapped through
 * ProcessorType.fromValue, and the builder produces the result once the object ends.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.Processor
import aws.sdk.kotlin.services.firehose.model.ProcessorParameter
import aws.sdk.kotlin.services.firehose.model.ProcessorType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProcessorDocument(deserializer: Deserializer): Processor {
    val builder = Processor.Builder()
    val parametersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Parameters"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(parametersDescriptor)
        field(typeDescriptor)
    }
    // Both descriptors are registered in objDescriptor before this call, so the iterator can
    // report their index values.
    val fieldIterator = deserializer.deserializeStruct(objDescriptor)
    loop@ while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            parametersDescriptor.index -> {
                deserializer.deserializeList(parametersDescriptor) {
                    val col0 = mutableListOf<ProcessorParameter>()
                    while (hasNextElement()) {
                        // Null list entries are consumed by deserializeNull and dropped, so the
                        // input [a, null, b] yields a two-element list.
                        if (nextHasValue()) {
                            col0.add(deserializeProcessorParameterDocument(deserializer))
                            continue
                        }
                        deserializeNull()
                    }
                    // Assigning the collected list replaces any earlier value, so if the field
                    // appears twice the last one wins.
                    builder.parameters = col0
                }
            }
            typeDescriptor.index -> {
                builder.type = ProcessorType.fromValue(fieldIterator.deserializeString())
            }
            // A null index marks the end of the object and exits the loop. Unknown field names are
            // skipped rather than failing.
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
    return builder.build()
}
