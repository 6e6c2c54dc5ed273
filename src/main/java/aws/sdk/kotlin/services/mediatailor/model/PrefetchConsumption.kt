/*
 * Holds the consumption window and matching criteria of a prefetch schedule, with endTime as the
 * only field that must be present. Objects come from the nested Builder through the companion
 * invoke or copy. The private constructor checks endTime, so building without it throws unless
 * correctErrors filled it in beforehand.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * When and how prefetched ads are placed in ad breaks.
 */
public class PrefetchConsumption private constructor(builder: Builder) {
    public val availMatchingCriteria: List<AvailMatchingCriteria>? = builder.availMatchingCriteria
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's endTime
     * is null, so invoke { startTime = t } on its own fails.
     */
    public val endTime: Instant = requireNotNull(builder.endTime) { "A non-null value must be provided for endTime" }
    public val startTime: Instant? = builder.startTime

    override fun toString(): String = buildString {
        append("PrefetchConsumption(")
        append("availMatchingCriteria=$availMatchingCriteria,")
        append("endTime=$endTime,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = availMatchingCriteria?.hashCode() ?: 0
        // endTime is never null here, so its hash is used directly, with no null branch.
        result = 31 * result + (endTime.hashCode())
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrefetchConsumption

        // Lists of criteria compare element by element in order.
        if (availMatchingCriteria != other.availMatchingCriteria) return false
        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PrefetchConsumption {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PrefetchConsumption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availMatchingCriteria: List<AvailMatchingCriteria>? = null
        public var endTime: Instant? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrefetchConsumption) : this() {
            this.availMatchingCriteria = x.availMatchingCriteria
            this.endTime = x.endTime
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): PrefetchConsumption = PrefetchConsumption(this)

        internal fun correctErrors(): Builder {
            // Sets endTime to epoch second 0 only when it is null, so a later build passes the
            // check, and keeps any endTime already set. Nothing else in the Builder is touched.
            if (endTime == null) endTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
