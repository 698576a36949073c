/*
 * Read-side view of network placement. It has the same subnet, role and security group fields as
 * VpcConfiguration plus a vpcId, all nullable and copied from the Builder.
 */
package aws.sdk.kotlin.services.firehose.model

class VpcConfigurationDescription private constructor(builder: Builder) {
    val subnetIds: List<String>? = builder.subnetIds
    val roleArn: String? = builder.roleArn
    val securityGroupIds: List<String>? = builder.securityGroupIds
    /**
     * Appears only here and not on VpcConfiguration, so it is present only on the description
     * side.
     */
    val vpcId: String? = builder.vpcId
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): VpcConfigurationDescription = Builder().apply(block).build()
    }
    class Builder {
        var subnetIds: List<String>? = null
        var roleArn: String? = null
        var securityGroupIds: List<String>? = null
        var vpcId: String? = null
        @PublishedApi internal fun build(): VpcConfigurationDescription = VpcConfigurationDescription(this)
    }
}
