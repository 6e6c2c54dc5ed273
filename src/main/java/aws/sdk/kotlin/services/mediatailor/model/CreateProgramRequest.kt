/*
 * Gathers the input for creating a program: the required channel and program names, plus optional
 * ad breaks, audience media, schedule configuration and source names. The nested Builder collects
 * the values, and the private constructor reads them once and throws an exception for a null
 * channelName or programName. Equality, hashing and toString cover all eight properties in
 * declaration order.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to create a program on a channel.
 */
public class CreateProgramRequest private constructor(builder: Builder) {
    public val adBreaks: List<AdBreak>? = builder.adBreaks
    public val audienceMedia: List<AudienceMedia>? = builder.audienceMedia
    /**
     * channelName and programName are the only non-null properties, and leaving either unset on
     * the builder makes build throw IllegalArgumentException.
     */
    public val channelName: String = requireNotNull(builder.channelName) { "A non-null value must be provided for channelName" }
    public val liveSourceName: String? = builder.liveSourceName
    public val programName: String = requireNotNull(builder.programName) { "A non-null value must be provided for programName" }
    public val scheduleConfiguration: ScheduleConfiguration? = builder.scheduleConfiguration
    public val sourceLocationName: String? = builder.sourceLocationName
    /**
     * Nothing here checks whether liveSourceName or vodSourceName is set or how they relate, so
     * any combination of the three source names is built as given.
     */
    public val vodSourceName: String? = builder.vodSourceName

    override fun toString(): String = buildString {
        append("CreateProgramRequest(")
        append("adBreaks=$adBreaks,")
        append("audienceMedia=$audienceMedia,")
        append("channelName=$channelName,")
        append("liveSourceName=$liveSourceName,")
        append("programName=$programName,")
        append("scheduleConfiguration=$scheduleConfiguration,")
        append("sourceLocationName=$sourceLocationName,")
        append("vodSourceName=$vodSourceName")
        append(")")
    }

    /**
     * Six properties may be null and count as 0, while the two required names are hashed directly.
     */
    override fun hashCode(): Int {
        var result = adBreaks?.hashCode() ?: 0
        result = 31 * result + (audienceMedia?.hashCode() ?: 0)
        result = 31 * result + (channelName.hashCode())
        result = 31 * result + (liveSourceName?.hashCode() ?: 0)
        result = 31 * result + (programName.hashCode())
        result = 31 * result + (scheduleConfiguration?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationName?.hashCode() ?: 0)
        result = 31 * result + (vodSourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateProgramRequest

        if (adBreaks != other.adBreaks) return false
        // Lists compare element by element, so requests built with equal but separate adBreaks or
        // audienceMedia lists are equal.
        if (audienceMedia != other.audienceMedia) return false
        if (channelName != other.channelName) return false
        if (liveSourceName != other.liveSourceName) return false
        if (programName != other.programName) return false
        if (scheduleConfiguration != other.scheduleConfiguration) return false
        if (sourceLocationName != other.sourceLocationName) return false
        if (vodSourceName != other.vodSourceName) return false

        return true
    }

    /**
     * Copies every property into a new Builder first, so a block that changes only programName
     * yields a request with the same channel, sources and schedule.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateProgramRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * Runs block on a fresh Builder and builds at once, so block must set channelName and
         * programName, or the call throws.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateProgramRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var adBreaks: List<AdBreak>? = null
        public var audienceMedia: List<AudienceMedia>? = null
        public var channelName: String? = null
        public var liveSourceName: String? = null
        public var programName: String? = null
        public var scheduleConfiguration: ScheduleConfiguration? = null
        public var sourceLocationName: String? = null
        public var vodSourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateProgramRequest) : this() {
            this.adBreaks = x.adBreaks
            this.audienceMedia = x.audienceMedia
            this.channelName = x.channelName
            this.liveSourceName = x.liveSourceName
            this.programName = x.programName
            this.scheduleConfiguration = x.scheduleConfiguration
            this.sourceLocationName = x.sourceLocationName
            this.vodSourceName = x.vodSourceName
        }

        @PublishedApi
        internal fun build(): CreateProgramRequest = CreateProgramRequest(this)

        /**
         * Fills a null channelName or programName with an empty string so that build passes its
         * checks; the optional properties stay null.
         */
        internal fun correctErrors(): Builder {
            if (channelName == null) channelName = ""
            if (programName == null) programName = ""
            return this
        }
    }
}
