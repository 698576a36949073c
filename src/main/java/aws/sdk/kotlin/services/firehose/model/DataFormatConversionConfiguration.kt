package aws.sdk.kotlin.services.firehose.model

/**
 * Defines a conversion configuration.
 */
class DataFormatConversionConfiguration private constructor(builder: Builder) {
    /**
     * Set it to `false` if you want to disable format conversion while preserving the configuration details.
     */
    val enabled: kotlin.Boolean? = builder.enabled

    /**
     * Specifies the deserializer that you want Firehose to use to convert the format of your data from JSON.
     */
    val inputFormatConfiguration: InputFormatConfiguration? = builder.inputFormatConfiguration

    /**
     * Specifies the serializer that you want Firehose to use to convert the format of your data to the Parquet or
     * ORC format.
     */
    val outputFormatConfiguration: OutputFormatConfiguration? = builder.outputFormatConfiguration

    /**
     * Specifies the AWS Glue Data Catalog table that contains the column information.
     */
    val schemaConfiguration: SchemaConfiguration? = builder.schemaConfiguration

    companion object {
        /**
         * Builds an instance of [DataFormatConversionConfiguration]
         * @param block A builder for [DataFormatConversionConfiguration]
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): DataFormatConversionConfiguration =
            Builder().apply(block).build()
    }

    override fun toString(): String =
        buildString {
            append("DataFormatConversionConfiguration(")
            // Each field except the last ends with a comma. Nested values print through their own
            // toString.
            append("enabled=$enabled,")
            append("inputFormatConfiguration=$inputFormatConfiguration,")
            append("outputFormatConfiguration=$outputFormatConfiguration,")
            append("schemaConfiguration=$schemaConfiguration")
            append(")")
        }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, and a null field adds 0. With
        // all four null the hash is 0. With only enabled = true it is 1231 * 31^3 = 36,672,721;
        // larger values wrap in Int arithmetic.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (inputFormatConfiguration?.hashCode() ?: 0)
        result = 31 * result + (outputFormatConfiguration?.hashCode() ?: 0)
        result = 31 * result + (schemaConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DataFormatConversionConfiguration) return false

        // These are the same four fields hashCode uses. A field added to one method must be added
        // to the other, or equal objects could hash differently. Nested configurations are
        // compared with their own equals.
        if (enabled != other.enabled) return false
        if (inputFormatConfiguration != other.inputFormatConfiguration) return false
        if (outputFormatConfiguration != other.outputFormatConfiguration) return false
        if (schemaConfiguration != other.schemaConfiguration) return false

        return true
    }

    /**
     * Copies the current [DataFormatConversionConfiguration] into [Builder] with the ability to update particular properties
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataFormatConversionConfiguration {
        return Builder(this).apply(block).build()
    }

    class Builder internal constructor() {
        /**
         * Set it to `false` if you want to disable format conversion while preserving the configuration details.
         */
        var enabled: kotlin.Boolean? = null

        /**
         * Specifies the deserializer that you want Firehose to use to convert the format of your data from JSON.
         */
        var inputFormatConfiguration: InputFormatConfiguration? = null

        /**
         * Specifies the serializer that you want Firehose to use to convert the format of your data to the Parquet or
         * ORC format.
         */
        var outputFormatConfiguration: OutputFormatConfiguration? = null

        /**
         * Specifies the AWS Glue Data Catalog table that contains the column information.
         */
        var schemaConfiguration: SchemaConfiguration? = null

        @PublishedApi
        internal constructor(x: DataFormatConversionConfiguration) : this() {
            // Nested configurations are assigned by reference, so the copy and the source share
            // the same nested instances.
            this.enabled = x.enabled
            this.inputFormatConfiguration = x.inputFormatConfiguration
            this.outputFormatConfiguration = x.outputFormatConfiguration
            this.schemaConfiguration = x.schemaConfiguration
        }

        @PublishedApi
        internal fun build(): DataFormatConversionConfiguration = DataFormatConversionConfiguration(this)

        /**
         * This replaces any earlier inputFormatConfiguration with one built only from the block.
         * It does not merge into the existing value. The two functions below behave the same way.
         */
        fun inputFormatConfiguration(block: InputFormatConfiguration.Builder.() -> kotlin.Unit) {
            this.inputFormatConfiguration = InputFormatConfiguration.invoke(block)
        }

        fun outputFormatConfiguration(block: OutputFormatConfiguration.Builder.() -> kotlin.Unit) {
            this.outputFormatConfiguration = OutputFormatConfiguration.invoke(block)
        }

        fun schemaConfiguration(block: SchemaConfiguration.Builder.() -> kotlin.Unit) {
            this.schemaConfiguration = SchemaConfiguration.invoke(block)
        }
    }
}
