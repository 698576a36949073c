/*
 * Holds a ParquetSerDe slot and an OrcSerDe slot; either, both or neither may be set. Its simple
 * name matches the runtime's serde Serializer, so a file importing both needs a qualified name or
 * an alias.
 */
package aws.sdk.kotlin.services.firehose.model

class Serializer private constructor(builder: Builder) {
    val parquetSerDe: ParquetSerDe? = builder.parquetSerDe
    val orcSerDe: OrcSerDe? = builder.orcSerDe
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Serializer = Builder().apply(block).build()
    }
    class Builder {
        var parquetSerDe: ParquetSerDe? = null
        var orcSerDe: OrcSerDe? = null
        @PublishedApi internal fun build(): Serializer = Serializer(this)
    }
}
