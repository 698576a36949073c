/*
 * Holds the choice of JSON deserializer in two optional slots, OpenX and Hive. The builder may set
 * either, both or neither, and nothing here checks that only one is set.
 */
package aws.sdk.kotlin.services.firehose.model

class Deserializer private constructor(builder: Builder) {
    val openXJsonSerDe: OpenXJsonSerDe? = builder.openXJsonSerDe
    val hiveJsonSerDe: HiveJsonSerDe? = builder.hiveJsonSerDe
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Deserializer = Builder().apply(block).build()
    }
    class Builder {
        var openXJsonSerDe: OpenXJsonSerDe? = null
        var hiveJsonSerDe: HiveJsonSerDe? = null
        @PublishedApi internal fun build(): Deserializer = Deserializer(this)
    }
}
