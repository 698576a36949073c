// Stand-in for the runtime's Instant, over java.time.Instant.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/**
 * Splits decimal epoch seconds into whole seconds and nanoseconds: "1.5" gives 1 s plus 500000000
 * ns.
 */
class Instant private constructor(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(str: String): Instant {
            val seconds = BigDecimal(str)
            val nanos = seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(seconds.toLong(), nanos))
        }
    }
}
