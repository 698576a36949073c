/*
 * Open base exception for this package's errors, which passes its nullable message to
 * RuntimeException.
 */
package aws.sdk.kotlin.services.firehose.model

open class FirehoseException(message: String?) : RuntimeException(message)
