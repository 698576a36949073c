/*
 * Writes an HttpEndpointRequestConfiguration as a JSON object. ContentEncoding is emitted as its
 * string value, and CommonAttributes as an array whose elements are written by
 * serializeHttpEndpointCommonAttributeDocument. The descriptors use the same JSON names as
 * deserializeHttpEndpointRequestConfigurationDocument.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.HttpEndpointRequestConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeHttpEndpointRequestConfigurationDocument(serializer: Serializer, input: HttpEndpointRequestConfiguration) {
    val COMMONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CommonAttributes"))
    val CONTENTENCODING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentEncoding"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMONATTRIBUTES_DESCRIPTOR)
        field(CONTENTENCODING_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as JSON null, while an empty
        // but non-null list still produces an empty array.
        input.contentEncoding?.let { field(CONTENTENCODING_DESCRIPTOR, it.value) }
        if (input.commonAttributes != null) {
            listField(COMMONATTRIBUTES_DESCRIPTOR) {
                for (el0 in input.commonAttributes) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeHttpEndpointCommonAttributeDocument))
                }
            }
        }
    }
}
