/*
 * Carries the fields returned after a live source is updated, and every one of them may be null.
 * The mutable Builder fills the values inside a DSL block, and build() passes the Builder to the
 * private constructor. The constructor copies each field without any check, so build() never
 * rejects missing data. copy() loads a new Builder from an instance, applies the caller's changes
 * and builds again. equals and hashCode both cover all seven fields, and toString lists them in
 * the same order.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class UpdateLiveSourceResponse private constructor(builder: Builder) {
    /**
     * The ARN of the source.
     */
    public val arn: String? = builder.arn

    /**
     * The timestamp that indicates when the live source was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * The HTTP package configurations for the live source on this package.
     */
    public val httpPackageConfigurations: List<HttpPackageConfiguration>? = builder.httpPackageConfigurations

    /**
     * The timestamp that indicates when the live source was modified.
     */
    public val lastModifiedTime: Instant? = builder.lastModifiedTime

    /**
     * The live source's name.
     */
    public val liveSourceName: String? = builder.liveSourceName

    /**
     * The name of the source location.
     */
    public val sourceLocationName: String? = builder.sourceLocationName

    /**
     * The tags assigned to the live source.
     */
    public val tags: Map<String, String>? = builder.tags

    override fun toString(): String = buildString {
        append("UpdateLiveSourceResponse(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("httpPackageConfigurations=$httpPackageConfigurations,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("liveSourceName=$liveSourceName,")
        append("sourceLocationName=$sourceLocationName,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 through the elvis. For example, an instance with every
        // field null gives 0, then 31*0+0 at each step, so the final hash is 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (httpPackageConfigurations?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (liveSourceName?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means only another UpdateLiveSourceResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateLiveSourceResponse

        // Field comparisons use ==, so two nulls match and a null never matches a set value. Lists
        // and maps are compared by content.
        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (httpPackageConfigurations != other.httpPackageConfigurations) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (liveSourceName != other.liveSourceName) return false
        if (sourceLocationName != other.sourceLocationName) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Reuses the current list, map and Instant references in the new Builder. Only the fields
     * assigned in the block change before build().
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateLiveSourceResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateLiveSourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var creationTime: Instant? = null
        public var httpPackageConfigurations: List<HttpPackageConfiguration>? = null
        public var lastModifiedTime: Instant? = null
        public var liveSourceName: String? = null
        public var sourceLocationName: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLiveSourceResponse) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.httpPackageConfigurations = x.httpPackageConfigurations
            this.lastModifiedTime = x.lastModifiedTime
            this.liveSourceName = x.liveSourceName
            this.sourceLocationName = x.sourceLocationName
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): UpdateLiveSourceResponse = UpdateLiveSourceResponse(this)

        /**
         * The builder is returned unchanged, since the constructor has no required field that
         * could fail.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
