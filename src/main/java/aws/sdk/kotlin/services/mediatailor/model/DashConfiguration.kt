/*
 * Holds two optional DASH strings as an immutable value, built only through the nested Builder.
 * The companion invoke or copy runs a lambda on a Builder, then build passes that Builder to the
 * private constructor, which reads each field once. Equality, hashing and the string form all
 * cover both fields, so two instances holding the same strings compare equal.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The DASH configuration of a playback configuration.
 */
public class DashConfiguration private constructor(builder: Builder) {
    public val manifestEndpointPrefix: String? = builder.manifestEndpointPrefix
    public val mpdLocation: String? = builder.mpdLocation

    override fun toString(): String = buildString {
        append("DashConfiguration(")
        append("manifestEndpointPrefix=$manifestEndpointPrefix,")
        append("mpdLocation=$mpdLocation")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so with both fields null the result is 0. With only
        // mpdLocation set, the result equals that string's hash, because 31 times 0 adds nothing.
        var result = manifestEndpointPrefix?.hashCode() ?: 0
        result = 31 * result + (mpdLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DashConfiguration

        if (manifestEndpointPrefix != other.manifestEndpointPrefix) return false
        if (mpdLocation != other.mpdLocation) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this instance's fields, so any field the block leaves
     * alone keeps its value; this instance itself is not changed.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DashConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DashConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var manifestEndpointPrefix: String? = null
        public var mpdLocation: String? = null

        /**
         * PublishedApi lets the public inline copy call this internal constructor from callers'
         * code while it stays closed to direct use.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DashConfiguration) : this() {
            this.manifestEndpointPrefix = x.manifestEndpointPrefix
            this.mpdLocation = x.mpdLocation
        }

        @PublishedApi
        internal fun build(): DashConfiguration = DashConfiguration(this)

        /**
         * Returns the Builder unchanged, since neither field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
