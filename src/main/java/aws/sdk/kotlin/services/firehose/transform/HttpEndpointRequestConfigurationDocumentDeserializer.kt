/*
 * Reads a JSON object into an HttpEndpointRequestConfiguration by matching each key against field
 * descriptors, filling a builder, and building it once the object ends. The CommonAttributes array
 * is read element by element through deserializeHttpEndpointCommonAttributeDocument.
 * ContentEncoding is read as a string and converted with ContentEncoding.fromValue.
 */
package aws.sdk.kotlin.services.firehose.transform

import aws.sdk.kotlin.services.firehose.model.ContentEncoding
import aws.sdk.kotlin.services.firehose.model.HttpEndpointCommonAttribute
import aws.sdk.kotlin.services.firehose.model.HttpEndpointRequestConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpEndpointRequestConfigurationDocument(deserializer: Deserializer): HttpEndpointRequestConfiguration {
    val builder = HttpEndpointRequestConfiguration.Builder()
    val COMMONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CommonAttributes"))
    val CONTENTENCODING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentEncoding"))
    // Both descriptors must be registered here so that findNextFieldIndex can map a JSON key to
    // their index; a key matching neither falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMONATTRIBUTES_DESCRIPTOR)
        field(CONTENTENCODING_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMONATTRIBUTES_DESCRIPTOR.index -> {
                    builder.commonAttributes = deserializer.deserializeList(COMMONATTRIBUTES_DESCRIPTOR) {
                        val col0 = mutableListOf<HttpEndpointCommonAttribute>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is consumed and dropped instead of
                            // being added, so [null, {...}] yields a one-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeHttpEndpointCommonAttributeDocument(deserializer)
                            } else {
                                deserializeNull(); continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                CONTENTENCODING_DESCRIPTOR.index -> builder.contentEncoding = ContentEncoding.fromValue(deserializeString())
                // findNextFieldIndex returns null at the end of the object, which ends the loop;
                // fields that were never seen stay null on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
