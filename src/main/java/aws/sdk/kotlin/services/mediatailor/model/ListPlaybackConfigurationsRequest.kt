/*
 * Carries the optional paging inputs maxResults and nextToken for a playback configuration
 * listing, as a read-only value built from a Builder. Nothing here checks the range of maxResults,
 * so zero, negative or null values are kept as given. The companion invoke runs a block on an
 * empty Builder; copy runs it on a Builder holding the current values, which makes it the way to
 * move to a different nextToken without retyping maxResults.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for one page of playback configurations.
 */
public class ListPlaybackConfigurationsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListPlaybackConfigurationsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields null give 0, and maxResults 25 with nextToken null gives 31 * 25 = 775.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPlaybackConfigurationsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListPlaybackConfigurationsRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * Callers can write ListPlaybackConfigurationsRequest { maxResults = 25 }; anything the
         * block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListPlaybackConfigurationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPlaybackConfigurationsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListPlaybackConfigurationsRequest = ListPlaybackConfigurationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
