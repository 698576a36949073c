/*
 * Holds one nullable retry duration in seconds for Redshift. This class adds no range check, so
 * any Int, including zero, is stored as set.
 */
package aws.sdk.kotlin.services.firehose.model

class RedshiftRetryOptions private constructor(builder: Builder) {
    val durationInSeconds: Int? = builder.durationInSeconds
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RedshiftRetryOptions = Builder().apply(block).build()
    }
    class Builder {
        var durationInSeconds: Int? = null
        @PublishedApi internal fun build(): RedshiftRetryOptions = RedshiftRetryOptions(this)
    }
}
