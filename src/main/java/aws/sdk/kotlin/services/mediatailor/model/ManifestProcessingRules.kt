/*
 * Wraps a single nullable adMarkerPassthrough value in an immutable object made through the nested
 * Builder. The Builder starts empty when the companion invoke is used and starts from an existing
 * instance when copy is used. equals, hashCode and toString depend on that one field alone.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The rules for processing manifests.
 */
public class ManifestProcessingRules private constructor(builder: Builder) {
    public val adMarkerPassthrough: AdMarkerPassthrough? = builder.adMarkerPassthrough

    override fun toString(): String = buildString {
        append("ManifestProcessingRules(")
        append("adMarkerPassthrough=$adMarkerPassthrough")
        append(")")
    }

    /**
     * With one field the hash is just that field's hash, or 0 when it is null, so an object built
     * from an empty block hashes to 0.
     */
    override fun hashCode(): Int {
        var result = adMarkerPassthrough?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManifestProcessingRules

        if (adMarkerPassthrough != other.adMarkerPassthrough) return false

        return true
    }

    /**
     * Builds a new object from this one's value plus the block's changes; with no block the result
     * is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ManifestProcessingRules {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ManifestProcessingRules = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var adMarkerPassthrough: AdMarkerPassthrough? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManifestProcessingRules) : this() {
            this.adMarkerPassthrough = x.adMarkerPassthrough
        }

        @PublishedApi
        internal fun build(): ManifestProcessingRules = ManifestProcessingRules(this)

        /**
         * Returns the Builder unchanged, since the only field has no default to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
