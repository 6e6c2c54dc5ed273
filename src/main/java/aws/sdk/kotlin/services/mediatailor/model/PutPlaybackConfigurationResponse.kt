/*
 * Holds twenty-two fields, every one nullable, in an immutable object. The companion invoke builds
 * one from an empty Builder and copy builds one from an existing response; both run a
 * configuration block and then call build, which performs no checks. The private constructor reads
 * each Builder property once. toString, hashCode, equals and the copying Builder constructor all
 * list the same fields in the same alphabetical order, so each new field needs an entry in every
 * one of them.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The playback configuration that a put stored.
 */
public class PutPlaybackConfigurationResponse private constructor(builder: Builder) {
    public val adConditioningConfiguration: AdConditioningConfiguration? = builder.adConditioningConfiguration
    public val adDecisionServerConfiguration: AdDecisionServerConfiguration? = builder.adDecisionServerConfiguration
    public val adDecisionServerUrl: String? = builder.adDecisionServerUrl
    public val availSuppression: AvailSuppression? = builder.availSuppression
    public val bumper: Bumper? = builder.bumper
    public val cdnConfiguration: CdnConfiguration? = builder.cdnConfiguration
    /**
     * A two-level map in which each outer key maps to its own string-to-string map. equals
     * compares both levels by entries, and an empty outer map hashes to 0 just as null does.
     */
    public val configurationAliases: Map<String, Map<String, String>>? = builder.configurationAliases
    public val dashConfiguration: DashConfiguration? = builder.dashConfiguration
    public val hlsConfiguration: HlsConfiguration? = builder.hlsConfiguration
    public val insertionMode: InsertionMode? = builder.insertionMode
    public val livePreRollConfiguration: LivePreRollConfiguration? = builder.livePreRollConfiguration
    public val logConfiguration: LogConfiguration? = builder.logConfiguration
    /**
     * ManifestProcessingRules has one field, so this one compares and hashes by its
     * adMarkerPassthrough alone.
     */
    public val manifestProcessingRules: ManifestProcessingRules? = builder.manifestProcessingRules
    public val name: String? = builder.name
    /**
     * A boxed Int?, so 0 and null differ under equals, yet both add 0 to hashCode at their step.
     */
    public val personalizationThresholdSeconds: Int? = builder.personalizationThresholdSeconds
    public val playbackConfigurationArn: String? = builder.playbackConfigurationArn
    public val playbackEndpointPrefix: String? = builder.playbackEndpointPrefix
    public val sessionInitializationEndpointPrefix: String? = builder.sessionInitializationEndpointPrefix
    public val slateAdUrl: String? = builder.slateAdUrl
    public val tags: Map<String, String>? = builder.tags
    public val transcodeProfileName: String? = builder.transcodeProfileName
    public val videoContentSourceUrl: String? = builder.videoContentSourceUrl

    /**
     * Prints all twenty-two name=value pairs, with nested configurations shown through their own
     * toString; only the last pair has no trailing comma.
     */
    override fun toString(): String = buildString {
        append("PutPlaybackConfigurationResponse(")
        append("adConditioningConfiguration=$adConditioningConfiguration,")
        append("adDecisionServerConfiguration=$adDecisionServerConfiguration,")
        append("adDecisionServerUrl=$adDecisionServerUrl,")
        append("availSuppression=$availSuppression,")
        append("bumper=$bumper,")
        append("cdnConfiguration=$cdnConfiguration,")
        append("configurationAliases=$configurationAliases,")
        append("dashConfiguration=$dashConfiguration,")
        append("hlsConfiguration=$hlsConfiguration,")
        append("insertionMode=$insertionMode,")
        append("livePreRollConfiguration=$livePreRollConfiguration,")
        append("logConfiguration=$logConfiguration,")
        append("manifestProcessingRules=$manifestProcessingRules,")
        append("name=$name,")
        append("personalizationThresholdSeconds=$personalizationThresholdSeconds,")
        append("playbackConfigurationArn=$playbackConfigurationArn,")
        append("playbackEndpointPrefix=$playbackEndpointPrefix,")
        append("sessionInitializationEndpointPrefix=$sessionInitializationEndpointPrefix,")
        append("slateAdUrl=$slateAdUrl,")
        append("tags=$tags,")
        append("transcodeProfileName=$transcodeProfileName,")
        append("videoContentSourceUrl=$videoContentSourceUrl")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0, in
     * wrapping Int arithmetic. With only personalizationThresholdSeconds = 5 set, the result stays
     * 0 until that step gives 5. The seven later steps then give 5 × 31^7 = 137563070555, which
     * wraps to 124117083.
     */
    override fun hashCode(): Int {
        var result = adConditioningConfiguration?.hashCode() ?: 0
        result = 31 * result + (adDecisionServerConfiguration?.hashCode() ?: 0)
        result = 31 * result + (adDecisionServerUrl?.hashCode() ?: 0)
        result = 31 * result + (availSuppression?.hashCode() ?: 0)
        result = 31 * result + (bumper?.hashCode() ?: 0)
        result = 31 * result + (cdnConfiguration?.hashCode() ?: 0)
        result = 31 * result + (configurationAliases?.hashCode() ?: 0)
        result = 31 * result + (dashConfiguration?.hashCode() ?: 0)
        result = 31 * result + (hlsConfiguration?.hashCode() ?: 0)
        result = 31 * result + (insertionMode?.hashCode() ?: 0)
        result = 31 * result + (livePreRollConfiguration?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (manifestProcessingRules?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (personalizationThresholdSeconds?.hashCode() ?: 0)
        result = 31 * result + (playbackConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (playbackEndpointPrefix?.hashCode() ?: 0)
        result = 31 * result + (sessionInitializationEndpointPrefix?.hashCode() ?: 0)
        result = 31 * result + (slateAdUrl?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (transcodeProfileName?.hashCode() ?: 0)
        result = 31 * result + (videoContentSourceUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the exact runtime class first, so only another instance of this class can be equal.
     * It then returns false at the first field whose values differ by ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutPlaybackConfigurationResponse

        if (adConditioningConfiguration != other.adConditioningConfiguration) return false
        if (adDecisionServerConfiguration != other.adDecisionServerConfiguration) return false
        if (adDecisionServerUrl != other.adDecisionServerUrl) return false
        if (availSuppression != other.availSuppression) return false
        if (bumper != other.bumper) return false
        if (cdnConfiguration != other.cdnConfiguration) return false
        if (configurationAliases != other.configurationAliases) return false
        if (dashConfiguration != other.dashConfiguration) return false
        if (hlsConfiguration != other.hlsConfiguration) return false
        if (insertionMode != other.insertionMode) return false
        if (livePreRollConfiguration != other.livePreRollConfiguration) return false
        if (logConfiguration != other.logConfiguration) return false
        if (manifestProcessingRules != other.manifestProcessingRules) return false
        if (name != other.name) return false
        if (personalizationThresholdSeconds != other.personalizationThresholdSeconds) return false
        if (playbackConfigurationArn != other.playbackConfigurationArn) return false
        if (playbackEndpointPrefix != other.playbackEndpointPrefix) return false
        if (sessionInitializationEndpointPrefix != other.sessionInitializationEndpointPrefix) return false
        if (slateAdUrl != other.slateAdUrl) return false
        if (tags != other.tags) return false
        if (transcodeProfileName != other.transcodeProfileName) return false
        if (videoContentSourceUrl != other.videoContentSourceUrl) return false

        return true
    }

    /**
     * For example, response.copy { slateAdUrl = null } gives a response equal to this one in every
     * field but slateAdUrl, and this response keeps its value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutPlaybackConfigurationResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * Starts from a Builder with every property null, so any property the block leaves alone
         * stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): PutPlaybackConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Builder properties are public vars starting at null, so a block can set any subset in
         * any order; only the values present when build runs are kept.
         */
        public var adConditioningConfiguration: AdConditioningConfiguration? = null
        public var adDecisionServerConfiguration: AdDecisionServerConfiguration? = null
        public var adDecisionServerUrl: String? = null
        public var availSuppression: AvailSuppression? = null
        public var bumper: Bumper? = null
        public var cdnConfiguration: CdnConfiguration? = null
        public var configurationAliases: Map<String, Map<String, String>>? = null
        public var dashConfiguration: DashConfiguration? = null
        public var hlsConfiguration: HlsConfiguration? = null
        public var insertionMode: InsertionMode? = null
        public var livePreRollConfiguration: LivePreRollConfiguration? = null
        public var logConfiguration: LogConfiguration? = null
        public var manifestProcessingRules: ManifestProcessingRules? = null
        public var name: String? = null
        public var personalizationThresholdSeconds: Int? = null
        public var playbackConfigurationArn: String? = null
        public var playbackEndpointPrefix: String? = null
        public var sessionInitializationEndpointPrefix: String? = null
        public var slateAdUrl: String? = null
        public var tags: Map<String, String>? = null
        public var transcodeProfileName: String? = null
        public var videoContentSourceUrl: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each of the twenty-two properties by reference, so nested configuration objects
         * and the tags and configurationAliases maps are shared with the source response.
         */
        @PublishedApi
        internal constructor(x: PutPlaybackConfigurationResponse) : this() {
            this.adConditioningConfiguration = x.adConditioningConfiguration
            this.adDecisionServerConfiguration = x.adDecisionServerConfiguration
            this.adDecisionServerUrl = x.adDecisionServerUrl
            this.availSuppression = x.availSuppression
            this.bumper = x.bumper
            this.cdnConfiguration = x.cdnConfiguration
            this.configurationAliases = x.configurationAliases
            this.dashConfiguration = x.dashConfiguration
            this.hlsConfiguration = x.hlsConfiguration
            this.insertionMode = x.insertionMode
            this.livePreRollConfiguration = x.livePreRollConfiguration
            this.logConfiguration = x.logConfiguration
            this.manifestProcessingRules = x.manifestProcessingRules
            this.name = x.name
            this.personalizationThresholdSeconds = x.personalizationThresholdSeconds
            this.playbackConfigurationArn = x.playbackConfigurationArn
            this.playbackEndpointPrefix = x.playbackEndpointPrefix
            this.sessionInitializationEndpointPrefix = x.sessionInitializationEndpointPrefix
            this.slateAdUrl = x.slateAdUrl
            this.tags = x.tags
            this.transcodeProfileName = x.transcodeProfileName
            this.videoContentSourceUrl = x.videoContentSourceUrl
        }

        /**
         * PublishedApi lets the public inline copy, expanded in callers' code, reach this internal
         * function. It hands the Builder straight to the constructor without checks.
         */
        @PublishedApi
        internal fun build(): PutPlaybackConfigurationResponse = PutPlaybackConfigurationResponse(this)

        /**
         * Returns the Builder unchanged; no property here gets a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
