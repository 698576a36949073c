/*
 * Two optional Boolean switches for the OpenX JSON deserializer: dot-to-underscore key conversion
 * and case insensitivity.
 */
package aws.sdk.kotlin.services.firehose.model

class OpenXJsonSerDe private constructor(builder: Builder) {
    /**
     * Null leaves the switch unset, which is distinct from false.
     */
    val convertDotsInJsonKeysToUnderscores: Boolean? = builder.convertDotsInJsonKeysToUnderscores
    val caseInsensitive: Boolean? = builder.caseInsensitive
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): OpenXJsonSerDe = Builder().apply(block).build()
    }
    class Builder {
        var convertDotsInJsonKeysToUnderscores: Boolean? = null
        var caseInsensitive: Boolean? = null
        @PublishedApi internal fun build(): OpenXJsonSerDe = OpenXJsonSerDe(this)
    }
}
