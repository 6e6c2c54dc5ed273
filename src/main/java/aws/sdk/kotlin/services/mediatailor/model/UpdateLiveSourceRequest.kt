/*
 * Holds the three values needed to update a live source, and none of them may be null. Callers set
 * fields on the mutable Builder inside a DSL block, and build() passes that Builder to the private
 * constructor. The constructor reads each Builder field and rejects nulls. copy() loads a new
 * Builder from an existing instance, applies the caller's changes and builds again, so the same
 * null checks run every time. correctErrors() fills unset Builder fields with empty defaults so
 * that a later build() does not fail.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from the companion invoke or from copy(), and
 * both go through Builder.build().
 */
public class UpdateLiveSourceRequest private constructor(builder: Builder) {
    /**
     * The HTTP package configurations for the live source on this package.
     */
    public val httpPackageConfigurations: List<HttpPackageConfiguration> = requireNotNull(builder.httpPackageConfigurations) { "A non-null value must be provided for httpPackageConfigurations" }

    /**
     * The live source's name.
     */
    public val liveSourceName: String = requireNotNull(builder.liveSourceName) { "A non-null value must be provided for liveSourceName" }

    /**
     * The name of the source location.
     */
    public val sourceLocationName: String = requireNotNull(builder.sourceLocationName) { "A non-null value must be provided for sourceLocationName" }

    override fun toString(): String = buildString {
        append("UpdateLiveSourceRequest(")
        append("httpPackageConfigurations=$httpPackageConfigurations,")
        append("liveSourceName=$liveSourceName,")
        append("sourceLocationName=$sourceLocationName")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, the same fields equals compares,
     * so equal requests hash equally.
     */
    override fun hashCode(): Int {
        var result = httpPackageConfigurations.hashCode()
        result = 31 * result + (liveSourceName.hashCode())
        result = 31 * result + (sourceLocationName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes instead of using an is-check.
        if (other == null || this::class != other::class) return false

        other as UpdateLiveSourceRequest

        if (httpPackageConfigurations != other.httpPackageConfigurations) return false
        if (liveSourceName != other.liveSourceName) return false
        if (sourceLocationName != other.sourceLocationName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateLiveSourceRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateLiveSourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var httpPackageConfigurations: List<HttpPackageConfiguration>? = null
        public var liveSourceName: String? = null
        public var sourceLocationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLiveSourceRequest) : this() {
            this.httpPackageConfigurations = x.httpPackageConfigurations
            this.liveSourceName = x.liveSourceName
            this.sourceLocationName = x.sourceLocationName
        }

        @PublishedApi
        internal fun build(): UpdateLiveSourceRequest = UpdateLiveSourceRequest(this)

        /**
         * Replaces each null with an empty list or empty string and leaves set values alone, so
         * the required checks in the constructor pass.
         */
        internal fun correctErrors(): Builder {
            if (httpPackageConfigurations == null) httpPackageConfigurations = emptyList()
            if (liveSourceName == null) liveSourceName = ""
            if (sourceLocationName == null) sourceLocationName = ""
            return this
        }
    }
}
