/*
 * Describes a request for the prefetch schedules of one playback configuration, with
 * playbackConfigurationName required and maxResults and nextToken optional. The constructor runs
 * requireNotNull on the name, so build, and with it copy and the companion invoke, throws
 * IllegalArgumentException while that Builder property is null. correctErrors is the other path,
 * putting an empty string in place of a null name so that build succeeds. equals, hashCode and
 * toString cover all three fields, and no range check is made on maxResults.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to list the prefetch schedules of a playback configuration.
 */
public class ListPrefetchSchedulesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * The nullable Builder property becomes a non-null field here, and the message below is the
     * one the exception carries.
     */
    public val playbackConfigurationName: String = requireNotNull(builder.playbackConfigurationName) { "A non-null value must be provided for playbackConfigurationName" }

    override fun toString(): String = buildString {
        append("ListPrefetchSchedulesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("playbackConfigurationName=$playbackConfigurationName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // The name is never null after construction, so it hashes directly: with both optional
        // fields null and a name hashing to p, the result is 31 * 0 + p = p.
        result = 31 * result + (playbackConfigurationName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPrefetchSchedulesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (playbackConfigurationName != other.playbackConfigurationName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListPrefetchSchedulesRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListPrefetchSchedulesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var playbackConfigurationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPrefetchSchedulesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.playbackConfigurationName = x.playbackConfigurationName
        }

        @PublishedApi
        internal fun build(): ListPrefetchSchedulesRequest = ListPrefetchSchedulesRequest(this)

        internal fun correctErrors(): Builder {
            // Only a null value is replaced; a name already set is left alone, and afterwards the
            // requireNotNull check in the constructor passes.
            if (playbackConfigurationName == null) playbackConfigurationName = ""
            return this
        }
    }
}
