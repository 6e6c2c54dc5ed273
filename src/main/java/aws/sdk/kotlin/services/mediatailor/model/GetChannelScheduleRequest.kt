/*
 * Describes one page request for a channel's schedule: a required channelName plus an optional
 * page size and an optional token. A lambda from the companion invoke or from copy fills a
 * Builder, and build passes it to the private constructor. That constructor throws
 * IllegalArgumentException if channelName is still null. All three fields take part in equality,
 * hashing and toString, so requests that differ only in maxResults or nextToken are not equal.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to list the schedule of a channel.
 */
public class GetChannelScheduleRequest private constructor(builder: Builder) {
    public val channelName: String = requireNotNull(builder.channelName) { "A non-null value must be provided for channelName" }
    /**
     * Optional; a null value leaves the page size unset in this object.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("GetChannelScheduleRequest(")
        append("channelName=$channelName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = channelName.hashCode()
        // A null maxResults or nextToken adds 0 before the next multiply. For example, with both
        // null the final result is 31 times 31 times the channelName hash, that is 961 times it.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetChannelScheduleRequest

        if (channelName != other.channelName) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * copy with a block that sets only nextToken keeps channelName and maxResults and changes just
     * the token.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetChannelScheduleRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetChannelScheduleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var channelName: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetChannelScheduleRequest) : this() {
            this.channelName = x.channelName
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetChannelScheduleRequest = GetChannelScheduleRequest(this)

        /**
         * Only channelName is required, so only it gets an empty-string default; maxResults and
         * nextToken stay null.
         */
        internal fun correctErrors(): Builder {
            if (channelName == null) channelName = ""
            return this
        }
    }
}
