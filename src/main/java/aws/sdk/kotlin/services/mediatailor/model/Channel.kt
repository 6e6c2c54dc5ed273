/*
 * Holds a view of a channel: identifiers, state, times, filler slate, log settings, playback mode,
 * tags and tier, all of them optional. State, playback mode and tier are kept as plain strings
 * rather than enum types, so any text passes through unchanged. Instances are made only through
 * the nested Builder, by way of the companion invoke or copy. Equality, hashing and toString all
 * walk the ten properties in declaration order.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A channel's configuration.
 */
public class Channel private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val channelName: String? = builder.channelName
    public val channelState: String? = builder.channelState
    /**
     * creationTime and lastModifiedTime are Instant values, so equals and hashCode rely on the
     * Instant type's own equals and hashCode.
     */
    public val creationTime: Instant? = builder.creationTime
    public val fillerSlate: SlateSource? = builder.fillerSlate
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val logConfiguration: LogConfigurationForChannel? = builder.logConfiguration
    public val playbackMode: String? = builder.playbackMode
    /**
     * tags is a Map, which compares by content, so two channels whose tag maps hold the same pairs
     * are equal whatever order the entries were added in.
     */
    public val tags: Map<String, String>? = builder.tags
    public val tier: String? = builder.tier

    override fun toString(): String = buildString {
        append("Channel(")
        append("arn=$arn,")
        append("channelName=$channelName,")
        append("channelState=$channelState,")
        append("creationTime=$creationTime,")
        append("fillerSlate=$fillerSlate,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("logConfiguration=$logConfiguration,")
        append("playbackMode=$playbackMode,")
        append("tags=$tags,")
        append("tier=$tier")
        append(")")
    }

    /**
     * With ten properties, the hash of arn is multiplied by 31 nine times, and only the hash of
     * tier is added without being multiplied.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (channelState?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (fillerSlate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (playbackMode?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (tier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check comes first so that the cast below cannot fail, since other must
        // then be a Channel.
        if (other == null || this::class != other::class) return false

        other as Channel

        if (arn != other.arn) return false
        if (channelName != other.channelName) return false
        if (channelState != other.channelState) return false
        if (creationTime != other.creationTime) return false
        if (fillerSlate != other.fillerSlate) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (logConfiguration != other.logConfiguration) return false
        if (playbackMode != other.playbackMode) return false
        if (tags != other.tags) return false
        if (tier != other.tier) return false

        return true
    }

    /**
     * Changing one property through copy, for example tier, leaves the other nine as they are in
     * this instance, including the same tags map object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Channel {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Channel = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var channelName: String? = null
        public var channelState: String? = null
        public var creationTime: Instant? = null
        public var fillerSlate: SlateSource? = null
        public var lastModifiedTime: Instant? = null
        public var logConfiguration: LogConfigurationForChannel? = null
        public var playbackMode: String? = null
        public var tags: Map<String, String>? = null
        public var tier: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all ten references from an existing channel without duplicating any of them, so
         * the builder and the source share the tags map.
         */
        @PublishedApi
        internal constructor(x: Channel) : this() {
            this.arn = x.arn
            this.channelName = x.channelName
            this.channelState = x.channelState
            this.creationTime = x.creationTime
            this.fillerSlate = x.fillerSlate
            this.lastModifiedTime = x.lastModifiedTime
            this.logConfiguration = x.logConfiguration
            this.playbackMode = x.playbackMode
            this.tags = x.tags
            this.tier = x.tier
        }

        @PublishedApi
        internal fun build(): Channel = Channel(this)

        /**
         * Returns the builder as it is, since no Channel property is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
