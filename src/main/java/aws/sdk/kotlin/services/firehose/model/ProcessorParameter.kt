/*
 * Holds one name/value setting for a processor. The name is an enum constant, and the value stays
 * a plain String whatever the name is.
 */
package aws.sdk.kotlin.services.firehose.model

class ProcessorParameter private constructor(builder: Builder) {
    val parameterName: ProcessorParameterName? = builder.parameterName
    val parameterValue: String? = builder.parameterValue
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ProcessorParameter = Builder().apply(block).build()
    }
    class Builder {
        var parameterName: ProcessorParameterName? = null
        var parameterValue: String? = null
        @PublishedApi internal fun build(): ProcessorParameter = ProcessorParameter(this)
    }
}
