/*
 * Holds an optional enabled flag and an optional processor list; both are set on a Builder and
 * copied into read-only properties once, when build runs.
 */
package aws.sdk.kotlin.services.firehose.model

class ProcessingConfiguration private constructor(builder: Builder) {
    val enabled: Boolean? = builder.enabled
    val processors: List<Processor>? = builder.processors
    companion object {
        /**
         * Runs the caller's lambda on a fresh Builder and then builds, so any field the lambda
         * leaves alone stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ProcessingConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var enabled: Boolean? = null
        var processors: List<Processor>? = null
        @PublishedApi internal fun build(): ProcessingConfiguration = ProcessingConfiguration(this)
    }
}
