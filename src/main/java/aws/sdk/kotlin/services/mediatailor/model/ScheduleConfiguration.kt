/*
 * Wraps two optional parts, a ClipRange and a Transition, in an immutable value built through the
 * nested Builder. Equality and hashing cover both parts, and copy rebuilds from a prefilled
 * builder. build checks nothing, so an empty instance is valid.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where a program is placed in the channel's schedule.
 */
public class ScheduleConfiguration private constructor(builder: Builder) {
    public val clipRange: ClipRange? = builder.clipRange
    public val transition: Transition? = builder.transition

    override fun toString(): String = buildString {
        append("ScheduleConfiguration(")
        append("clipRange=$clipRange,")
        append("transition=$transition")
        append(")")
    }

    override fun hashCode(): Int {
        // A null part counts as 0, so an instance with both parts null hashes to 31 * 0 + 0 = 0,
        // the same as any other empty instance.
        var result = clipRange?.hashCode() ?: 0
        result = 31 * result + (transition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before comparing parts. Each part is then compared
        // with ==, so a null part equals only another null part.
        if (other == null || this::class != other::class) return false

        other as ScheduleConfiguration

        if (clipRange != other.clipRange) return false
        if (transition != other.transition) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ScheduleConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduleConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clipRange: ClipRange? = null
        public var transition: Transition? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduleConfiguration) : this() {
            this.clipRange = x.clipRange
            this.transition = x.transition
        }

        @PublishedApi
        internal fun build(): ScheduleConfiguration = ScheduleConfiguration(this)

        /**
         * Returns the builder unchanged; nothing is filled in or checked here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
