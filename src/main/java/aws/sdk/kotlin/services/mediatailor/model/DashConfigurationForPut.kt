/*
 * Wraps a single optional mpdLocation string as an immutable value. Instances come from the
 * companion invoke or from copy, each of which fills a Builder through a lambda and hands it to
 * the private constructor via build. Equality and the hash depend only on mpdLocation, so two
 * instances with the same string, or both with null, are equal.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The DASH configuration a put request sets.
 */
public class DashConfigurationForPut private constructor(builder: Builder) {
    public val mpdLocation: String? = builder.mpdLocation

    override fun toString(): String = buildString {
        append("DashConfigurationForPut(")
        append("mpdLocation=$mpdLocation")
        append(")")
    }

    override fun hashCode(): Int {
        // A null mpdLocation hashes as 0.
        var result = mpdLocation?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DashConfigurationForPut

        if (mpdLocation != other.mpdLocation) return false

        return true
    }

    /**
     * The block edits a Builder seeded from this instance. Setting mpdLocation to null there
     * yields a copy holding null, with no check.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DashConfigurationForPut {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DashConfigurationForPut = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mpdLocation: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DashConfigurationForPut) : this() {
            this.mpdLocation = x.mpdLocation
        }

        @PublishedApi
        internal fun build(): DashConfigurationForPut = DashConfigurationForPut(this)

        /**
         * Nothing to repair, as mpdLocation is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
