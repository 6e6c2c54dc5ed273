/*
 * Wraps a single offsetMillis value with builder construction, copy, and value equality on that
 * one field.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A place in a source where an ad break may go.
 */
public class AdBreakOpportunity private constructor(builder: Builder) {
    public val offsetMillis: Long = builder.offsetMillis

    override fun toString(): String = buildString {
        append("AdBreakOpportunity(")
        append("offsetMillis=$offsetMillis")
        append(")")
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high 32 bits into the low ones, so an offset that fits in an
        // Int, such as 1500, hashes to itself.
        var result = offsetMillis.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdBreakOpportunity

        if (offsetMillis != other.offsetMillis) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AdBreakOpportunity {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AdBreakOpportunity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Defaults to 0, so an instance built without setting it reports an offset of 0 and equals
         * any other such instance.
         */
        public var offsetMillis: Long = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdBreakOpportunity) : this() {
            this.offsetMillis = x.offsetMillis
        }

        @PublishedApi
        internal fun build(): AdBreakOpportunity = AdBreakOpportunity(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
