/*
 * Holds an update request that names a program by channelName and programName, both required, with
 * optional adBreaks and audienceMedia lists. The private constructor takes the list references as
 * given and throws IllegalArgumentException if either name is null. copy starts from the current
 * four values, so a caller can replace one list and keep everything else. equals, hashCode and
 * toString cover the same four fields.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to update a program's ad breaks and audience media.
 */
public class UpdateProgramRequest private constructor(builder: Builder) {
    /**
     * null and an empty list count as different values: equals treats them as unequal, and
     * hashCode adds 0 for null but 1 for an empty list under the List hash contract.
     */
    public val adBreaks: List<AdBreak>? = builder.adBreaks
    public val audienceMedia: List<AudienceMedia>? = builder.audienceMedia
    public val channelName: String = requireNotNull(builder.channelName) { "A non-null value must be provided for channelName" }
    public val programName: String = requireNotNull(builder.programName) { "A non-null value must be provided for programName" }

    override fun toString(): String = buildString {
        append("UpdateProgramRequest(")
        append("adBreaks=$adBreaks,")
        append("audienceMedia=$audienceMedia,")
        append("channelName=$channelName,")
        append("programName=$programName")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked value: with both lists null, the first two steps stay 0, so the result is 31 *
        // h(channelName) + h(programName).
        var result = adBreaks?.hashCode() ?: 0
        result = 31 * result + (audienceMedia?.hashCode() ?: 0)
        result = 31 * result + (channelName.hashCode())
        result = 31 * result + (programName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateProgramRequest

        if (adBreaks != other.adBreaks) return false
        if (audienceMedia != other.audienceMedia) return false
        if (channelName != other.channelName) return false
        if (programName != other.programName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateProgramRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateProgramRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var adBreaks: List<AdBreak>? = null
        public var audienceMedia: List<AudienceMedia>? = null
        public var channelName: String? = null
        public var programName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateProgramRequest) : this() {
            this.adBreaks = x.adBreaks
            this.audienceMedia = x.audienceMedia
            this.channelName = x.channelName
            this.programName = x.programName
        }

        @PublishedApi
        internal fun build(): UpdateProgramRequest = UpdateProgramRequest(this)

        /**
         * Fills only the two names with "". The lists stay null, since the constructor accepts
         * null for them.
         */
        internal fun correctErrors(): Builder {
            if (channelName == null) channelName = ""
            if (programName == null) programName = ""
            return this
        }
    }
}
