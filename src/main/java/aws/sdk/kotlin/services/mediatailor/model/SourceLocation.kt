/*
 * Holds a source location's description as an immutable value with a nested Builder: an ARN, a
 * name, two timestamps, an HttpConfiguration and a tag map. Every field is optional and build
 * validates nothing. Equality, hashing and toString include every field, tags included. copy
 * starts from the current values through Builder(this).
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A source location's configuration.
 */
public class SourceLocation private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val creationTime: Instant? = builder.creationTime
    public val httpConfiguration: HttpConfiguration? = builder.httpConfiguration
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val sourceLocationName: String? = builder.sourceLocationName
    /**
     * The builder's map reference is stored as is and no copy is made here, so this field and the
     * map the caller supplied are the same object.
     */
    public val tags: Map<String, String>? = builder.tags

    override fun toString(): String = buildString {
        append("SourceLocation(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("httpConfiguration=$httpConfiguration,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("sourceLocationName=$sourceLocationName,")
        // The whole tag map is printed, so the toString output grows with the number of tags.
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (httpConfiguration?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationName?.hashCode() ?: 0)
        // A map's hash is the sum of its entry hashes, so tag order never affects it. An empty map
        // hashes to 0, the same as a null map here, although equals still tells them apart.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceLocation

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (httpConfiguration != other.httpConfiguration) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (sourceLocationName != other.sourceLocationName) return false
        // Map equality ignores entry order, so the same tags in any order compare equal. A null
        // map and an empty map are not equal.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SourceLocation {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SourceLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var creationTime: Instant? = null
        public var httpConfiguration: HttpConfiguration? = null
        public var lastModifiedTime: Instant? = null
        public var sourceLocationName: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SourceLocation) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.httpConfiguration = x.httpConfiguration
            this.lastModifiedTime = x.lastModifiedTime
            this.sourceLocationName = x.sourceLocationName
            // The original's map reference is carried over, so a copy whose block leaves tags
            // alone holds the very same map object.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): SourceLocation = SourceLocation(this)

        /**
         * Returns the builder unchanged; nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
