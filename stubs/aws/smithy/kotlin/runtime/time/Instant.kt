// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/** A point in time, held as a java.time.Instant. */
public class Instant(public val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        /** Reads whole or fractional seconds, as "1700000000" or "1700000000.25". */
        public fun fromEpochSeconds(seconds: String): Instant {
            val whole = BigDecimal(seconds)
            val secs = whole.toBigInteger().toLong()
            val nanos = whole.subtract(BigDecimal(secs)).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(secs, nanos))
        }
    }
}

public enum class TimestampFormat { EPOCH_SECONDS }
