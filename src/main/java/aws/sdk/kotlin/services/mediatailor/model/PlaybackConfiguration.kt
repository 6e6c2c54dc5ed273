/*
 * Stores the ten nullable fields that describe one playback configuration in an immutable object
 * made through the nested Builder. The companion invoke applies a block to an empty Builder, while
 * copy seeds the Builder from an existing instance so that only the fields the block touches
 * change. The private constructor reads each Builder property once. equals, hashCode and toString
 * walk the same ten fields in the same order, so a field added to one of them and not the others
 * would be left out of equality, hashing or printing.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A playback configuration, as the list operation returns it.
 */
public class PlaybackConfiguration private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val playbackConfigurationArn: String? = builder.playbackConfigurationArn
    public val adDecisionServerUrl: String? = builder.adDecisionServerUrl
    public val videoContentSourceUrl: String? = builder.videoContentSourceUrl
    public val slateAdUrl: String? = builder.slateAdUrl
    public val insertionMode: InsertionMode? = builder.insertionMode
    public val playbackEndpointPrefix: String? = builder.playbackEndpointPrefix
    public val sessionInitializationEndpointPrefix: String? = builder.sessionInitializationEndpointPrefix
    public val logConfiguration: LogConfiguration? = builder.logConfiguration
    public val tags: Map<String, String>? = builder.tags

    /**
     * Prints every field as a name=value pair in declaration order, with nested objects shown
     * through their own toString and tags through the map's text, for example tags={a=b}.
     */
    override fun toString(): String = buildString {
        append("PlaybackConfiguration(")
        append("name=$name,")
        append("playbackConfigurationArn=$playbackConfigurationArn,")
        append("adDecisionServerUrl=$adDecisionServerUrl,")
        append("videoContentSourceUrl=$videoContentSourceUrl,")
        append("slateAdUrl=$slateAdUrl,")
        append("insertionMode=$insertionMode,")
        append("playbackEndpointPrefix=$playbackEndpointPrefix,")
        append("sessionInitializationEndpointPrefix=$sessionInitializationEndpointPrefix,")
        append("logConfiguration=$logConfiguration,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, with null
     * adding 0. With only name set, its hash h ends up multiplied by 31^9 in wrapping Int
     * arithmetic, so reordering these lines changes the result.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (playbackConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (adDecisionServerUrl?.hashCode() ?: 0)
        result = 31 * result + (videoContentSourceUrl?.hashCode() ?: 0)
        result = 31 * result + (slateAdUrl?.hashCode() ?: 0)
        result = 31 * result + (insertionMode?.hashCode() ?: 0)
        result = 31 * result + (playbackEndpointPrefix?.hashCode() ?: 0)
        result = 31 * result + (sessionInitializationEndpointPrefix?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the exact runtime class, then each field with ==. logConfiguration and
     * insertionMode use their own equals, and tags compares by entries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlaybackConfiguration

        if (name != other.name) return false
        if (playbackConfigurationArn != other.playbackConfigurationArn) return false
        if (adDecisionServerUrl != other.adDecisionServerUrl) return false
        if (videoContentSourceUrl != other.videoContentSourceUrl) return false
        if (slateAdUrl != other.slateAdUrl) return false
        if (insertionMode != other.insertionMode) return false
        if (playbackEndpointPrefix != other.playbackEndpointPrefix) return false
        if (sessionInitializationEndpointPrefix != other.sessionInitializationEndpointPrefix) return false
        if (logConfiguration != other.logConfiguration) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Leaves this instance unchanged and returns a new one; calling it with no block yields an
     * object equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PlaybackConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PlaybackConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var playbackConfigurationArn: String? = null
        public var adDecisionServerUrl: String? = null
        public var videoContentSourceUrl: String? = null
        public var slateAdUrl: String? = null
        public var insertionMode: InsertionMode? = null
        public var playbackEndpointPrefix: String? = null
        public var sessionInitializationEndpointPrefix: String? = null
        public var logConfiguration: LogConfiguration? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies references, so the new Builder and the original share the same tags map and
         * nested objects.
         */
        @PublishedApi
        internal constructor(x: PlaybackConfiguration) : this() {
            this.name = x.name
            this.playbackConfigurationArn = x.playbackConfigurationArn
            this.adDecisionServerUrl = x.adDecisionServerUrl
            this.videoContentSourceUrl = x.videoContentSourceUrl
            this.slateAdUrl = x.slateAdUrl
            this.insertionMode = x.insertionMode
            this.playbackEndpointPrefix = x.playbackEndpointPrefix
            this.sessionInitializationEndpointPrefix = x.sessionInitializationEndpointPrefix
            this.logConfiguration = x.logConfiguration
            this.tags = x.tags
        }

        /**
         * PublishedApi lets the public inline copy reach this internal function from callers'
         * code. build adds no validation, since every field may be null.
         */
        @PublishedApi
        internal fun build(): PlaybackConfiguration = PlaybackConfiguration(this)

        /**
         * Returns the Builder as it is; no field here gets a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
