/*
 * Holds path, sourceGroup and type as three optional, read-only values built through a mutable
 * Builder. The private constructor reads each Builder property once, so changing a Builder later
 * never alters an instance it already built. New instances come from the companion invoke, which
 * runs a block on an empty Builder, or from copy, which fills the Builder with the current values
 * first; equals, hashCode and toString all cover the same three fields.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The HTTP package configuration of a source.
 */
public class HttpPackageConfiguration private constructor(builder: Builder) {
    public val path: String? = builder.path
    public val sourceGroup: String? = builder.sourceGroup
    public val type: Type? = builder.type

    override fun toString(): String = buildString {
        append("HttpPackageConfiguration(")
        append("path=$path,")
        append("sourceGroup=$sourceGroup,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31, and a null counts as 0: with only path set,
        // hashing to h, the result is 31 * (31 * h + 0) + 0 = 961 * h, wrapping on Int overflow.
        var result = path?.hashCode() ?: 0
        result = 31 * result + (sourceGroup?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpPackageConfiguration

        if (path != other.path) return false
        if (sourceGroup != other.sourceGroup) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): HttpPackageConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HttpPackageConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var path: String? = null
        public var sourceGroup: String? = null
        public var type: Type? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpPackageConfiguration) : this() {
            this.path = x.path
            this.sourceGroup = x.sourceGroup
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): HttpPackageConfiguration = HttpPackageConfiguration(this)

        /**
         * No field is required here, so nothing is filled in and the Builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
