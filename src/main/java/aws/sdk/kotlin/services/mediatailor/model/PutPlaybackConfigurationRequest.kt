package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request snapshot that can only be created through Builder, via invoke, copy or build.
 * name must be set. insertionMode always holds a value because the Builder starts it at
 * STITCHED_ONLY. Every other member may be null.
 */
public class PutPlaybackConfigurationRequest private constructor(builder: Builder) {
    /**
     * <p>The setting that indicates what conditioning MediaTailor will perform on ads that the ad decision
     * server (ADS) returns.</p>
     */
    public val adConditioningConfiguration: aws.sdk.kotlin.services.mediatailor.model.AdConditioningConfiguration? = builder.adConditioningConfiguration

    /**
     * <p>The configuration for the ad decision server (ADS).</p>
     */
    public val adDecisionServerConfiguration: aws.sdk.kotlin.services.mediatailor.model.AdDecisionServerConfiguration? = builder.adDecisionServerConfiguration

    /**
     * <p>The URL for the ad decision server (ADS).</p>
     */
    public val adDecisionServerUrl: String? = builder.adDecisionServerUrl

    /**
     * <p>The configuration for avail suppression, also known as ad suppression.</p>
     */
    public val availSuppression: aws.sdk.kotlin.services.mediatailor.model.AvailSuppression? = builder.availSuppression

    /**
     * <p>The configuration for bumpers.</p>
     */
    public val bumper: aws.sdk.kotlin.services.mediatailor.model.Bumper? = builder.bumper

    /**
     * The configuration for using a content delivery network (CDN) for content and ad segment management.
     */
    public val cdnConfiguration: aws.sdk.kotlin.services.mediatailor.model.CdnConfiguration? = builder.cdnConfiguration

    /**
     * The player parameters and aliases used as dynamic variables during session initialization.
     */
    public val configurationAliases: kotlin.collections.Map<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.String>>? = builder.configurationAliases

    /**
     * The configuration for DASH PUT operations.
     */
    public val dashConfiguration: aws.sdk.kotlin.services.mediatailor.model.DashConfigurationForPut? = builder.dashConfiguration

    /**
     * <p>The setting that controls whether MediaTailor handles ads in your content as client-side ad insertion, with the
     * player inserting ads, or as server-side insertion, with MediaTailor inserting ads in the manifest.</p>
     */
    public val insertionMode: aws.sdk.kotlin.services.mediatailor.model.InsertionMode = builder.insertionMode

    /**
     * <p>The configuration for pre-roll ads that MediaTailor inserts as ad breaks at the start of your content.</p>
     */
    public val livePreRollConfiguration: aws.sdk.kotlin.services.mediatailor.model.LivePreRollConfiguration? = builder.livePreRollConfiguration

    /**
     * <p>The configuration for manifest processing rules.</p>
     */
    public val manifestProcessingRules: aws.sdk.kotlin.services.mediatailor.model.ManifestProcessingRules? = builder.manifestProcessingRules

    /**
     * <p>The identifier for the playback configuration.</p>
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * <p>Defines the maximum duration of underfilled ad time (in seconds) allowed in an ad break.</p>
     */
    public val personalizationThresholdSeconds: kotlin.Int? = builder.personalizationThresholdSeconds

    /**
     * <p>The URL for a video asset to transcode and use to fill in time that's not used by ads.</p>
     */
    public val slateAdUrl: String? = builder.slateAdUrl

    /**
     * <p>The tags to assign to the playback configuration.</p>
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * The name that is used to associate this playback configuration with a custom transcode profile.
     */
    public val transcodeProfileName: String? = builder.transcodeProfileName

    /**
     * <p>The URL prefix for the parent manifest for the stream, minus the asset ID.</p>
     */
    public val videoContentSourceUrl: String? = builder.videoContentSourceUrl

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.PutPlaybackConfigurationRequest = Builder().apply(block).build()
    }
    /**
     * Prints every member in declaration order, including URLs, tags and aliases as given. Any
     * member added to the class should be added here, to hashCode and to equals.
     */
    override fun toString(): String = buildString {
        append("PutPlaybackConfigurationRequest(")
        append("adConditioningConfiguration=$adConditioningConfiguration,")
        append("adDecisionServerConfiguration=$adDecisionServerConfiguration,")
        append("adDecisionServerUrl=$adDecisionServerUrl,")
        append("availSuppression=$availSuppression,")
        append("bumper=$bumper,")
        append("cdnConfiguration=$cdnConfiguration,")
        append("configurationAliases=$configurationAliases,")
        append("dashConfiguration=$dashConfiguration,")
        append("insertionMode=$insertionMode,")
        append("livePreRollConfiguration=$livePreRollConfiguration,")
        append("manifestProcessingRules=$manifestProcessingRules,")
        append("name=$name,")
        append("personalizationThresholdSeconds=$personalizationThresholdSeconds,")
        append("slateAdUrl=$slateAdUrl,")
        append("tags=$tags,")
        append("transcodeProfileName=$transcodeProfileName,")
        append("videoContentSourceUrl=$videoContentSourceUrl)")
    }

    /**
     * Each null member contributes 0 but still multiplies the running value by 31, so a field's
     * position affects the result. Hashes 1 then 2 give 31*1+2 = 33, while 2 then 1 give 63. Int
     * arithmetic wraps on overflow. The fields hashed here must match the fields compared in
     * equals, or equal requests could hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = adConditioningConfiguration?.hashCode() ?: 0
        result = 31 * result + (adDecisionServerConfiguration?.hashCode() ?: 0)
        result = 31 * result + (adDecisionServerUrl?.hashCode() ?: 0)
        result = 31 * result + (availSuppression?.hashCode() ?: 0)
        result = 31 * result + (bumper?.hashCode() ?: 0)
        result = 31 * result + (cdnConfiguration?.hashCode() ?: 0)
        result = 31 * result + (configurationAliases?.hashCode() ?: 0)
        result = 31 * result + (dashConfiguration?.hashCode() ?: 0)
        // insertionMode and name are non-null properties, so they are hashed without the null
        // guard used for the other members.
        result = 31 * result + insertionMode.hashCode()
        result = 31 * result + (livePreRollConfiguration?.hashCode() ?: 0)
        result = 31 * result + (manifestProcessingRules?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (personalizationThresholdSeconds?.hashCode() ?: 0)
        result = 31 * result + (slateAdUrl?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (transcodeProfileName?.hashCode() ?: 0)
        result = 31 * result + (videoContentSourceUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every member by value. The map members compare by content, so two separately built
     * maps with the same entries are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an instance check.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail because the class check above has already passed.
        other as PutPlaybackConfigurationRequest

        if (adConditioningConfiguration != other.adConditioningConfiguration) return false
        if (adDecisionServerConfiguration != other.adDecisionServerConfiguration) return false
        if (adDecisionServerUrl != other.adDecisionServerUrl) return false
        if (availSuppression != other.availSuppression) return false
        if (bumper != other.bumper) return false
        if (cdnConfiguration != other.cdnConfiguration) return false
        if (configurationAliases != other.configurationAliases) return false
        if (dashConfiguration != other.dashConfiguration) return false
        if (insertionMode != other.insertionMode) return false
        if (livePreRollConfiguration != other.livePreRollConfiguration) return false
        if (manifestProcessingRules != other.manifestProcessingRules) return false
        if (name != other.name) return false
        if (personalizationThresholdSeconds != other.personalizationThresholdSeconds) return false
        if (slateAdUrl != other.slateAdUrl) return false
        if (tags != other.tags) return false
        if (transcodeProfileName != other.transcodeProfileName) return false
        if (videoContentSourceUrl != other.videoContentSourceUrl) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this request's values, applies block, then builds. Map
     * members are carried over as the same references, not duplicated. Clearing name in block
     * makes build throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.mediatailor.model.PutPlaybackConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The setting that indicates what conditioning MediaTailor will perform on ads that the ad decision
         * server (ADS) returns.</p>
         */
        public var adConditioningConfiguration: aws.sdk.kotlin.services.mediatailor.model.AdConditioningConfiguration? = null

        /**
         * <p>The configuration for the ad decision server (ADS).</p>
         */
        public var adDecisionServerConfiguration: aws.sdk.kotlin.services.mediatailor.model.AdDecisionServerConfiguration? = null

        /**
         * <p>The URL for the ad decision server (ADS).</p>
         */
        public var adDecisionServerUrl: String? = null

        /**
         * <p>The configuration for avail suppression, also known as ad suppression.</p>
         */
        public var availSuppression: aws.sdk.kotlin.services.mediatailor.model.AvailSuppression? = null

        /**
         * <p>The configuration for bumpers.</p>
         */
        public var bumper: aws.sdk.kotlin.services.mediatailor.model.Bumper? = null

        /**
         * The configuration for using a content delivery network (CDN) for content and ad segment management.
         */
        public var cdnConfiguration: aws.sdk.kotlin.services.mediatailor.model.CdnConfiguration? = null

        /**
         * The player parameters and aliases used as dynamic variables during session initialization.
         */
        public var configurationAliases: kotlin.collections.Map<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.String>>? = null

        /**
         * The configuration for DASH PUT operations.
         */
        public var dashConfiguration: aws.sdk.kotlin.services.mediatailor.model.DashConfigurationForPut? = null

        /**
         * <p>The setting that controls whether MediaTailor handles ads in your content as client-side ad insertion, with the
         * player inserting ads, or as server-side insertion, with MediaTailor inserting ads in the manifest.</p>
         */
        public var insertionMode: aws.sdk.kotlin.services.mediatailor.model.InsertionMode = aws.sdk.kotlin.services.mediatailor.model.InsertionMode.fromValue("STITCHED_ONLY")

        /**
         * <p>The configuration for pre-roll ads that MediaTailor inserts as ad breaks at the start of your content.</p>
         */
        public var livePreRollConfiguration: aws.sdk.kotlin.services.mediatailor.model.LivePreRollConfiguration? = null

        /**
         * <p>The configuration for manifest processing rules.</p>
         */
        public var manifestProcessingRules: aws.sdk.kotlin.services.mediatailor.model.ManifestProcessingRules? = null

        /**
         * <p>The identifier for the playback configuration.</p>
         */
        public var name: kotlin.String? = null

        /**
         * <p>Defines the maximum duration of underfilled ad time (in seconds) allowed in an ad break.</p>
         */
        public var personalizationThresholdSeconds: kotlin.Int? = null

        /**
         * <p>The URL for a video asset to transcode and use to fill in time that's not used by ads.</p>
         */
        public var slateAdUrl: kotlin.String? = null

        /**
         * <p>The tags to assign to the playback configuration.</p>
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * The name that is used to associate this playback configuration with a custom transcode profile.
         */
        public var transcodeProfileName: kotlin.String? = null

        /**
         * <p>The URL prefix for the parent manifest for the stream, minus the asset ID.</p>
         */
        public var videoContentSourceUrl: kotlin.String? = null

        // Marked @PublishedApi because the public inline invoke and copy functions call it.
        @PublishedApi
        internal constructor()

        // Copies every member, including insertionMode. A copied request therefore keeps its own
        // mode instead of falling back to the Builder default.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mediatailor.model.PutPlaybackConfigurationRequest) : this() {
            this.adConditioningConfiguration = x.adConditioningConfiguration
            this.adDecisionServerConfiguration = x.adDecisionServerConfiguration
            this.adDecisionServerUrl = x.adDecisionServerUrl
            this.availSuppression = x.availSuppression
            this.bumper = x.bumper
            this.cdnConfiguration = x.cdnConfiguration
            this.configurationAliases = x.configurationAliases
            this.dashConfiguration = x.dashConfiguration
            this.insertionMode = x.insertionMode
            this.livePreRollConfiguration = x.livePreRollConfiguration
            this.manifestProcessingRules = x.manifestProcessingRules
            this.name = x.name
            this.personalizationThresholdSeconds = x.personalizationThresholdSeconds
            this.slateAdUrl = x.slateAdUrl
            this.tags = x.tags
            this.transcodeProfileName = x.transcodeProfileName
            this.videoContentSourceUrl = x.videoContentSourceUrl
        }

        // Throws IllegalArgumentException if name is still null. All other members are passed
        // through unchecked.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.PutPlaybackConfigurationRequest = PutPlaybackConfigurationRequest(this)

        // Fills required members with defaults so that build() does not fail
        internal fun correctErrors(): Builder {
            // Only name needs filling. insertionMode already has a default and every other member
            // is nullable. A name that is already set is kept.
            if (name == null) name = ""
            return this
        }

        /**
         * The setting that indicates what conditioning MediaTailor will perform on ads that the Ad Decision Server (ADS) returns.
         */
        public fun adConditioningConfiguration(block: aws.sdk.kotlin.services.mediatailor.model.AdConditioningConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a fresh nested value from block and replaces any value already held. Nothing
            // is merged with an earlier value, so when this setter is called twice the last call
            // wins. The same holds for every block setter below.
            this.adConditioningConfiguration = aws.sdk.kotlin.services.mediatailor.model.AdConditioningConfiguration.invoke(block)
        }

        /**
         * The configuration for using a server-side ad decision server (ADS).
         */
        public fun adDecisionServerConfiguration(block: aws.sdk.kotlin.services.mediatailor.model.AdDecisionServerConfiguration.Builder.() -> kotlin.Unit) {
            this.adDecisionServerConfiguration = aws.sdk.kotlin.services.mediatailor.model.AdDecisionServerConfiguration.invoke(block)
        }

        /**
         * The configuration for avail suppression.
         */
        public fun availSuppression(block: aws.sdk.kotlin.services.mediatailor.model.AvailSuppression.Builder.() -> kotlin.Unit) {
            this.availSuppression = aws.sdk.kotlin.services.mediatailor.model.AvailSuppression.invoke(block)
        }

        /**
         * The configuration for bumpers.
         */
        public fun bumper(block: aws.sdk.kotlin.services.mediatailor.model.Bumper.Builder.() -> kotlin.Unit) {
            this.bumper = aws.sdk.kotlin.services.mediatailor.model.Bumper.invoke(block)
        }

        /**
         * The configuration for using a content delivery network (CDN) for content and ad segment management.
         */
        public fun cdnConfiguration(block: aws.sdk.kotlin.services.mediatailor.model.CdnConfiguration.Builder.() -> kotlin.Unit) {
            this.cdnConfiguration = aws.sdk.kotlin.services.mediatailor.model.CdnConfiguration.invoke(block)
        }

        /**
         * The configuration for DASH content.
         */
        public fun dashConfiguration(block: aws.sdk.kotlin.services.mediatailor.model.DashConfigurationForPut.Builder.() -> kotlin.Unit) {
            this.dashConfiguration = aws.sdk.kotlin.services.mediatailor.model.DashConfigurationForPut.invoke(block)
        }

        /**
         * The configuration for pre-roll ad insertion.
         */
        public fun livePreRollConfiguration(block: aws.sdk.kotlin.services.mediatailor.model.LivePreRollConfiguration.Builder.() -> kotlin.Unit) {
            this.livePreRollConfiguration = aws.sdk.kotlin.services.mediatailor.model.LivePreRollConfiguration.invoke(block)
        }

        /**
         * The configuration for manifest processing rules.
         */
        public fun manifestProcessingRules(block: aws.sdk.kotlin.services.mediatailor.model.ManifestProcessingRules.Builder.() -> kotlin.Unit) {
            this.manifestProcessingRules = aws.sdk.kotlin.services.mediatailor.model.ManifestProcessingRules.invoke(block)
        }
    }
}
