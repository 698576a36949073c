/*
 * Writes a HttpEndpointCommonAttribute as a struct through the Serializer, with string fields
 * AttributeName and AttributeValue under the same JSON names that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HttpEndpointCommonAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeHttpEndpointCommonAttributeDocument(serializer: Serializer, input: HttpEndpointCommonAttribute) {
    val attributeNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributeName"))
    val attributeValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributeValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(attributeNameDescriptor)
        field(attributeValueDescriptor)
    }
    serializer.beginStruct(objDescriptor).apply {
        // Each property is written only when it is non-null, in descriptor order, so a missing
        // name or value produces a struct without that key.
        input.attributeName?.let { field(attributeNameDescriptor, it) }
        input.attributeValue?.let { field(attributeValueDescriptor, it) }
        endStruct()
    }
}
