/*
 * Holds twelve program properties, none of them required. Besides the names, ad breaks and
 * audience media that the create request also has, it carries an arn, a creation time, a clip
 * range, a duration and a scheduled start time. The nested Builder gathers the values, and the
 * private constructor copies them without checks, so an empty builder builds an instance whose
 * twelve properties are all null.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A program as it stands after its creation.
 */
public class CreateProgramResponse private constructor(builder: Builder) {
    public val adBreaks: List<AdBreak>? = builder.adBreaks
    public val arn: String? = builder.arn
    public val audienceMedia: List<AudienceMedia>? = builder.audienceMedia
    public val channelName: String? = builder.channelName
    public val clipRange: ClipRange? = builder.clipRange
    /**
     * Times here are Instant objects, unlike the Long scheduledStartTimeMillis in AlternateMedia,
     * so moving a start time between the two types needs a conversion.
     */
    public val creationTime: Instant? = builder.creationTime
    public val durationMillis: Long? = builder.durationMillis
    public val liveSourceName: String? = builder.liveSourceName
    public val programName: String? = builder.programName
    public val scheduledStartTime: Instant? = builder.scheduledStartTime
    public val sourceLocationName: String? = builder.sourceLocationName
    public val vodSourceName: String? = builder.vodSourceName

    override fun toString(): String = buildString {
        append("CreateProgramResponse(")
        append("adBreaks=$adBreaks,")
        append("arn=$arn,")
        append("audienceMedia=$audienceMedia,")
        append("channelName=$channelName,")
        append("clipRange=$clipRange,")
        append("creationTime=$creationTime,")
        append("durationMillis=$durationMillis,")
        append("liveSourceName=$liveSourceName,")
        append("programName=$programName,")
        append("scheduledStartTime=$scheduledStartTime,")
        append("sourceLocationName=$sourceLocationName,")
        append("vodSourceName=$vodSourceName")
        append(")")
    }

    /**
     * Twelve properties fold into one Int, each step multiplying by 31 and adding the next hash or
     * 0; any overflow simply wraps around under Int arithmetic, and equals does not depend on the
     * result.
     */
    override fun hashCode(): Int {
        var result = adBreaks?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (audienceMedia?.hashCode() ?: 0)
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (clipRange?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (durationMillis?.hashCode() ?: 0)
        result = 31 * result + (liveSourceName?.hashCode() ?: 0)
        result = 31 * result + (programName?.hashCode() ?: 0)
        result = 31 * result + (scheduledStartTime?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationName?.hashCode() ?: 0)
        result = 31 * result + (vodSourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means this type never equals a CreateProgramRequest, even when the
        // properties the two share match.
        if (other == null || this::class != other::class) return false

        other as CreateProgramResponse

        if (adBreaks != other.adBreaks) return false
        if (arn != other.arn) return false
        if (audienceMedia != other.audienceMedia) return false
        if (channelName != other.channelName) return false
        if (clipRange != other.clipRange) return false
        if (creationTime != other.creationTime) return false
        if (durationMillis != other.durationMillis) return false
        if (liveSourceName != other.liveSourceName) return false
        if (programName != other.programName) return false
        if (scheduledStartTime != other.scheduledStartTime) return false
        if (sourceLocationName != other.sourceLocationName) return false
        if (vodSourceName != other.vodSourceName) return false

        return true
    }

    /**
     * Derives a response with, for example, a different arn, while the other eleven properties
     * stay as in this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateProgramResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateProgramResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var adBreaks: List<AdBreak>? = null
        public var arn: String? = null
        public var audienceMedia: List<AudienceMedia>? = null
        public var channelName: String? = null
        public var clipRange: ClipRange? = null
        public var creationTime: Instant? = null
        public var durationMillis: Long? = null
        public var liveSourceName: String? = null
        public var programName: String? = null
        public var scheduledStartTime: Instant? = null
        public var sourceLocationName: String? = null
        public var vodSourceName: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all twelve references from an existing response, so the adBreaks and
         * audienceMedia lists are shared rather than duplicated.
         */
        @PublishedApi
        internal constructor(x: CreateProgramResponse) : this() {
            this.adBreaks = x.adBreaks
            this.arn = x.arn
            this.audienceMedia = x.audienceMedia
            this.channelName = x.channelName
            this.clipRange = x.clipRange
            this.creationTime = x.creationTime
            this.durationMillis = x.durationMillis
            this.liveSourceName = x.liveSourceName
            this.programName = x.programName
            this.scheduledStartTime = x.scheduledStartTime
            this.sourceLocationName = x.sourceLocationName
            this.vodSourceName = x.vodSourceName
        }

        /**
         * Called by invoke and copy; it is internal with PublishedApi so that the public inline
         * copy can reach it.
         */
        @PublishedApi
        internal fun build(): CreateProgramResponse = CreateProgramResponse(this)

        /**
         * Returns the builder unchanged, since no property here needs a value for build to
         * succeed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
