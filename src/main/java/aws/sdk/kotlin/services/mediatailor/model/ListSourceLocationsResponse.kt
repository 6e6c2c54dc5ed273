/*
 * Carries one page of SourceLocation items and an optional nextToken as read-only values taken
 * from a Builder. Each Builder property is read only once, at construction, so later changes to
 * that Builder are not seen by the built response. The companion invoke and copy both end in
 * build, and equals, hashCode and toString cover both fields.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of source locations.
 */
public class ListSourceLocationsResponse private constructor(builder: Builder) {
    public val items: List<SourceLocation>? = builder.items
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListSourceLocationsResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSourceLocationsResponse

        // Items compare as lists, element by element and in order, so a different order means the
        // responses are unequal.
        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListSourceLocationsResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListSourceLocationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * These properties start null, and build keeps null for anything left unset.
         */
        public var items: List<SourceLocation>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSourceLocationsResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListSourceLocationsResponse = ListSourceLocationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
