/*
 * Points at a table schema by role, catalog id, database, table, region and version id. All six
 * are plain nullable strings, and this class checks none of their formats.
 */
package aws.sdk.kotlin.services.firehose.model

class SchemaConfiguration private constructor(builder: Builder) {
    val roleArn: String? = builder.roleArn
    val catalogId: String? = builder.catalogId
    val databaseName: String? = builder.databaseName
    val tableName: String? = builder.tableName
    val region: String? = builder.region
    /**
     * Held as a String, so whatever form the caller uses is kept as it is.
     */
    val versionId: String? = builder.versionId
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): SchemaConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var roleArn: String? = null
        var catalogId: String? = null
        var databaseName: String? = null
        var tableName: String? = null
        var region: String? = null
        var versionId: String? = null
        @PublishedApi internal fun build(): SchemaConfiguration = SchemaConfiguration(this)
    }
}
