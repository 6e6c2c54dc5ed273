/*
 * Carries two optional URL prefixes, one for ad segments and one for content segments, as an
 * immutable value built through the nested Builder. The strings are stored as given, and their
 * form is not checked.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The content delivery network configuration for content and ad segments.
 */
public class CdnConfiguration private constructor(builder: Builder) {
    public val adSegmentUrlPrefix: String? = builder.adSegmentUrlPrefix
    public val contentSegmentUrlPrefix: String? = builder.contentSegmentUrlPrefix

    override fun toString(): String = buildString {
        append("CdnConfiguration(")
        append("adSegmentUrlPrefix=$adSegmentUrlPrefix,")
        append("contentSegmentUrlPrefix=$contentSegmentUrlPrefix")
        append(")")
    }

    /**
     * Uses the same 31-based fold as equals uses for comparison, so two configurations with equal
     * prefixes always hash alike.
     */
    override fun hashCode(): Int {
        var result = adSegmentUrlPrefix?.hashCode() ?: 0
        result = 31 * result + (contentSegmentUrlPrefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CdnConfiguration

        if (adSegmentUrlPrefix != other.adSegmentUrlPrefix) return false
        if (contentSegmentUrlPrefix != other.contentSegmentUrlPrefix) return false

        return true
    }

    /**
     * A block that sets only contentSegmentUrlPrefix keeps adSegmentUrlPrefix from this instance,
     * because the Builder constructor copies both values first.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CdnConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CdnConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var adSegmentUrlPrefix: String? = null
        public var contentSegmentUrlPrefix: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies both prefixes from an existing instance; it is PublishedApi so that the inline
         * copy function may call it.
         */
        @PublishedApi
        internal constructor(x: CdnConfiguration) : this() {
            this.adSegmentUrlPrefix = x.adSegmentUrlPrefix
            this.contentSegmentUrlPrefix = x.contentSegmentUrlPrefix
        }

        @PublishedApi
        internal fun build(): CdnConfiguration = CdnConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
