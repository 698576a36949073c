/*
 * Reads a HttpEndpointCommonAttribute from a Deserializer. Each incoming field index is matched
 * against the AttributeName and AttributeValue descriptors, and the matching string is stored on a
 * builder whose build() produces the result.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HttpEndpointCommonAttribute
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeHttpEndpointCommonAttributeDocument(deserializer: Deserializer): HttpEndpointCommonAttribute {
    val builder = HttpEndpointCommonAttribute.Builder()

    val attributeNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributeName"))
    val attributeValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributeValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(attributeNameDescriptor)
        field(attributeValueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor).apply {
        // null index means the struct has no more fields
        loop@ while (true) {
            // Fields may arrive in any order. An unrecognised field is consumed by skipValue so
            // that the next findNextFieldIndex starts at the following field, and a repeated name
            // overwrites the earlier value.
            when (findNextFieldIndex()) {
                attributeNameDescriptor.index -> builder.attributeName = deserializeString()
                attributeValueDescriptor.index -> builder.attributeValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A field that never arrived is left at its builder default when build() runs.
    return builder.build()
}
