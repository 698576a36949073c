/*
 * Network placement for a destination: subnet ids, a role ARN and security group ids, with both id
 * lists nullable and stored as the lists given.
 */
package aws.sdk.kotlin.services.firehose.model

class VpcConfiguration private constructor(builder: Builder) {
    val subnetIds: List<String>? = builder.subnetIds
    val roleArn: String? = builder.roleArn
    /**
     * Stored separately from subnetIds, and this class does not relate the lengths or contents of
     * the two lists.
     */
    val securityGroupIds: List<String>? = builder.securityGroupIds
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): VpcConfiguration = Builder().apply(block).build()
    }
    class Builder {
        var subnetIds: List<String>? = null
        var roleArn: String? = null
        var securityGroupIds: List<String>? = null
        @PublishedApi internal fun build(): VpcConfiguration = VpcConfiguration(this)
    }
}
