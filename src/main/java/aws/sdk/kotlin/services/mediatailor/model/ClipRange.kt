/*
 * Holds optional start and end offsets as an immutable value made through the nested Builder, and
 * does not check that the start lies before the end.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The part of a source that a program plays.
 */
public class ClipRange private constructor(builder: Builder) {
    /**
     * Offsets are Long values, so negative numbers, and an end before the start, are accepted as
     * given.
     */
    public val endOffsetMillis: Long? = builder.endOffsetMillis
    public val startOffsetMillis: Long? = builder.startOffsetMillis

    override fun toString(): String = buildString {
        append("ClipRange(")
        append("endOffsetMillis=$endOffsetMillis,")
        append("startOffsetMillis=$startOffsetMillis")
        append(")")
    }

    /**
     * For endOffsetMillis = 10 and startOffsetMillis = 2, the hash is 31 × 10 + 2 = 312, because a
     * Long's hash equals its value when that value is small and not negative.
     */
    override fun hashCode(): Int {
        var result = endOffsetMillis?.hashCode() ?: 0
        result = 31 * result + (startOffsetMillis?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClipRange

        if (endOffsetMillis != other.endOffsetMillis) return false
        if (startOffsetMillis != other.startOffsetMillis) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ClipRange {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ClipRange = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endOffsetMillis: Long? = null
        public var startOffsetMillis: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClipRange) : this() {
            this.endOffsetMillis = x.endOffsetMillis
            this.startOffsetMillis = x.startOffsetMillis
        }

        @PublishedApi
        internal fun build(): ClipRange = ClipRange(this)

        /**
         * Nothing needs filling, as neither offset is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
