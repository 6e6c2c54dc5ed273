/*
 * Holds a single non-null Int delay, in seconds, as an immutable value. The builder defaults it to
 * 0, so an unset value builds as 0 rather than failing the way a required nullable field would.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How far behind live a channel may be played.
 */
public class TimeShiftConfiguration private constructor(builder: Builder) {
    /**
     * No range check is made, so a negative delay is stored as given.
     */
    public val maxTimeDelaySeconds: Int = builder.maxTimeDelaySeconds

    override fun toString(): String = buildString {
        append("TimeShiftConfiguration(")
        append("maxTimeDelaySeconds=$maxTimeDelaySeconds")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int's hash is its own value, so maxTimeDelaySeconds = 300 hashes to 300.
        var result = maxTimeDelaySeconds.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimeShiftConfiguration

        if (maxTimeDelaySeconds != other.maxTimeDelaySeconds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TimeShiftConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeShiftConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Because the default is 0, TimeShiftConfiguration { } yields 0, and an unset delay cannot
         * be told apart from an explicit 0.
         */
        public var maxTimeDelaySeconds: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TimeShiftConfiguration) : this() {
            this.maxTimeDelaySeconds = x.maxTimeDelaySeconds
        }

        @PublishedApi
        internal fun build(): TimeShiftConfiguration = TimeShiftConfiguration(this)

        /**
         * Returns the builder unchanged; the field can never be null, so there is nothing to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
