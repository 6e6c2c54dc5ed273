/*
 * Carries one nullable enabled flag, with Builder construction, copy, and equality on that flag.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether ad markers pass through to the manifest.
 */
public class AdMarkerPassthrough private constructor(builder: Builder) {
    /**
     * Has three states: null when never set, true, or false. equals treats null as different from
     * false, so an unset flag is not the same value as a disabled one.
     */
    public val enabled: Boolean? = builder.enabled

    override fun toString(): String = buildString {
        append("AdMarkerPassthrough(")
        append("enabled=$enabled")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean hashes to fixed non-zero values and null gives 0, so the three states hash
        // apart.
        var result = enabled?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdMarkerPassthrough

        if (enabled != other.enabled) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AdMarkerPassthrough {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AdMarkerPassthrough = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdMarkerPassthrough) : this() {
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): AdMarkerPassthrough = AdMarkerPassthrough(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
