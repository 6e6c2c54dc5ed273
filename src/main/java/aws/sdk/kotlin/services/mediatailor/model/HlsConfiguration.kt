/*
 * Wraps one optional manifestEndpointPrefix string as an immutable value. Instances are made
 * through the companion invoke or copy, which fill a Builder and pass it to the private
 * constructor via build. Equality, hashing and toString use only that field, so two instances with
 * the same prefix, or both with null, are equal.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The HLS configuration of a playback configuration.
 */
public class HlsConfiguration private constructor(builder: Builder) {
    public val manifestEndpointPrefix: String? = builder.manifestEndpointPrefix

    override fun toString(): String = buildString {
        append("HlsConfiguration(")
        append("manifestEndpointPrefix=$manifestEndpointPrefix")
        append(")")
    }

    override fun hashCode(): Int {
        // A null prefix hashes as 0.
        var result = manifestEndpointPrefix?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HlsConfiguration

        if (manifestEndpointPrefix != other.manifestEndpointPrefix) return false

        return true
    }

    /**
     * Runs the block on a Builder seeded with the current prefix; the result is a new instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): HlsConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HlsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var manifestEndpointPrefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HlsConfiguration) : this() {
            this.manifestEndpointPrefix = x.manifestEndpointPrefix
        }

        @PublishedApi
        internal fun build(): HlsConfiguration = HlsConfiguration(this)

        /**
         * The prefix is optional, so the Builder needs no repair.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
