/*
 * ORC format versions whose wire strings contain an underscore, so fromValue("V0_11") gives V011
 * while "V011" throws.
 */
package aws.sdk.kotlin.services.firehose.model

enum class OrcFormatVersion(val value: String) {
    V011("V0_11"),
    V012("V0_12");
    companion object {
        fun fromValue(str: String): OrcFormatVersion = entries.first { it.value == str }
    }
}
