/*
 * A copy command held as three nullable strings: table name, column list and extra options. They
 * are passed through as given, with no parsing, joining or validation here.
 */
package aws.sdk.kotlin.services.firehose.model

class CopyCommand private constructor(builder: Builder) {
    val dataTableName: String? = builder.dataTableName
    val dataTableColumns: String? = builder.dataTableColumns
    val copyOptions: String? = builder.copyOptions
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CopyCommand = Builder().apply(block).build()
    }
    class Builder {
        var dataTableName: String? = null
        var dataTableColumns: String? = null
        var copyOptions: String? = null
        @PublishedApi internal fun build(): CopyCommand = CopyCommand(this)
    }
}
