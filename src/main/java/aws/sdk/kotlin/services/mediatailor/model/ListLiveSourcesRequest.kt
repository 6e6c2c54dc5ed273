/*
 * Describes a request for the live sources under one source location, with sourceLocationName
 * required and maxResults and nextToken optional. The constructor enforces the requirement with
 * requireNotNull, so build throws IllegalArgumentException while the Builder's sourceLocationName
 * is still null. correctErrors offers the other path by putting an empty string in place of a null
 * name before build. Both copy and the companion invoke end in build, so the same check applies to
 * them.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to list the live sources of a source location.
 */
public class ListLiveSourcesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * The Builder property is nullable but this one is not; this check is where a missing name
     * turns into the exception with the message below.
     */
    public val sourceLocationName: String = requireNotNull(builder.sourceLocationName) { "A non-null value must be provided for sourceLocationName" }

    override fun toString(): String = buildString {
        append("ListLiveSourcesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sourceLocationName=$sourceLocationName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // No null branch is needed since the name is never null after construction: for maxResults
        // 10, nextToken null and a name hashing to s, the result is 31 * 310 + s = 9610 + s.
        result = 31 * result + (sourceLocationName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLiveSourcesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sourceLocationName != other.sourceLocationName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListLiveSourcesRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLiveSourcesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sourceLocationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListLiveSourcesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sourceLocationName = x.sourceLocationName
        }

        @PublishedApi
        internal fun build(): ListLiveSourcesRequest = ListLiveSourcesRequest(this)

        internal fun correctErrors(): Builder {
            // Only a null name is replaced; a name already set is kept as it is.
            if (sourceLocationName == null) sourceLocationName = ""
            return this
        }
    }
}
