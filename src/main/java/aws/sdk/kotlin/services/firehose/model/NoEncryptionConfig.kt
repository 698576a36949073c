/*
 * Single-constant enum that marks no encryption. fromValue throws for any other string.
 */
package aws.sdk.kotlin.services.firehose.model

enum class NoEncryptionConfig(val value: String) {
    NoEncryption("NoEncryption");
    companion object {
        fun fromValue(str: String): NoEncryptionConfig = entries.first { it.value == str }
    }
}
