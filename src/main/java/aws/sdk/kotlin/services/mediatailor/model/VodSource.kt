/*
 * Holds a VOD source description: its ARN, two timestamps, package configurations, the owning
 * source location name, tags and its own name, all nullable. From outside the module a Builder is
 * reached only through the companion invoke or copy, because the Builder constructors are
 * internal; @PublishedApi lets the public inline copy call them. build never throws, since no slot
 * is checked. equals, hashCode and toString cover the same seven fields in order.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A VOD source's configuration.
 */
public class VodSource private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val creationTime: Instant? = builder.creationTime
    public val httpPackageConfigurations: List<HttpPackageConfiguration>? = builder.httpPackageConfigurations
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val sourceLocationName: String? = builder.sourceLocationName
    /**
     * Under the Map contract, equality compares key-value pairs regardless of insertion order, and
     * a null map is not equal to an empty one.
     */
    public val tags: Map<String, String>? = builder.tags
    public val vodSourceName: String? = builder.vodSourceName

    override fun toString(): String = buildString {
        append("VodSource(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("httpPackageConfigurations=$httpPackageConfigurations,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("sourceLocationName=$sourceLocationName,")
        append("tags=$tags,")
        append("vodSourceName=$vodSourceName")
        append(")")
    }

    /**
     * Worked value: with only vodSourceName set, every earlier step leaves 0, so the result is
     * just h(vodSourceName).
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (httpPackageConfigurations?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vodSourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any other type before the cast below, so that cast
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as VodSource

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (httpPackageConfigurations != other.httpPackageConfigurations) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (sourceLocationName != other.sourceLocationName) return false
        if (tags != other.tags) return false
        if (vodSourceName != other.vodSourceName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): VodSource {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VodSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var creationTime: Instant? = null
        public var httpPackageConfigurations: List<HttpPackageConfiguration>? = null
        public var lastModifiedTime: Instant? = null
        public var sourceLocationName: String? = null
        public var tags: Map<String, String>? = null
        public var vodSourceName: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies references, so the new Builder shares the configuration list and the tags map
         * with the source instance.
         */
        @PublishedApi
        internal constructor(x: VodSource) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.httpPackageConfigurations = x.httpPackageConfigurations
            this.lastModifiedTime = x.lastModifiedTime
            this.sourceLocationName = x.sourceLocationName
            this.tags = x.tags
            this.vodSourceName = x.vodSourceName
        }

        @PublishedApi
        internal fun build(): VodSource = VodSource(this)

        /**
         * No field is required, so this returns the Builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
