/*
 * Pairs an optional source location name with an optional VOD source name in an immutable value.
 * Neither field is required and build does no checks, so either, both or neither may be set.
 * Equality and hashing use both names.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The VOD source used as slate.
 */
public class SlateSource private constructor(builder: Builder) {
    public val sourceLocationName: String? = builder.sourceLocationName
    public val vodSourceName: String? = builder.vodSourceName

    override fun toString(): String = buildString {
        append("SlateSource(")
        append("sourceLocationName=$sourceLocationName,")
        append("vodSourceName=$vodSourceName")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, with sourceLocationName null and vodSourceName "v", the result is 31 * 0 +
        // "v".hashCode(), which is 118.
        var result = sourceLocationName?.hashCode() ?: 0
        result = 31 * result + (vodSourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SlateSource

        // Names compare by String value and are case-sensitive, so "A" and "a" count as different
        // sources.
        if (sourceLocationName != other.sourceLocationName) return false
        if (vodSourceName != other.vodSourceName) return false

        return true
    }

    /**
     * Rebuilds from a builder prefilled with both names, so only the names the block assigns
     * change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SlateSource {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SlateSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sourceLocationName: String? = null
        public var vodSourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SlateSource) : this() {
            this.sourceLocationName = x.sourceLocationName
            this.vodSourceName = x.vodSourceName
        }

        @PublishedApi
        internal fun build(): SlateSource = SlateSource(this)

        /**
         * Returns the builder unchanged; nothing is checked.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
