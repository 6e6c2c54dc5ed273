/*
 * Holds seven optional values that describe one piece of alternate media, as an immutable object
 * made through the nested Builder. Callers set Builder properties inside a lambda passed to the
 * companion invoke or to copy, and build then hands that Builder to the private constructor, which
 * reads each property once. Equality, hashing and the text form all cover the same seven
 * properties in the same order.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Media played to an audience in place of the program's own.
 */
public class AlternateMedia private constructor(builder: Builder) {
    /**
     * Every property is nullable and is taken from the builder as it stands, so an empty builder
     * yields an instance whose seven properties are all null.
     */
    public val adBreaks: List<AdBreak>? = builder.adBreaks
    public val clipRange: ClipRange? = builder.clipRange
    public val durationMillis: Long? = builder.durationMillis
    public val liveSourceName: String? = builder.liveSourceName
    public val scheduledStartTimeMillis: Long? = builder.scheduledStartTimeMillis
    public val sourceLocationName: String? = builder.sourceLocationName
    public val vodSourceName: String? = builder.vodSourceName

    override fun toString(): String = buildString {
        append("AlternateMedia(")
        append("adBreaks=$adBreaks,")
        append("clipRange=$clipRange,")
        append("durationMillis=$durationMillis,")
        append("liveSourceName=$liveSourceName,")
        append("scheduledStartTimeMillis=$scheduledStartTimeMillis,")
        append("sourceLocationName=$sourceLocationName,")
        append("vodSourceName=$vodSourceName")
        append(")")
    }

    /**
     * Folds the property hashes with the factor 31 and counts a null as 0; with only
     * durationMillis = 5 set, the result is 5 × 31⁴ = 4617605, because four more properties follow
     * it.
     */
    override fun hashCode(): Int {
        var result = adBreaks?.hashCode() ?: 0
        result = 31 * result + (clipRange?.hashCode() ?: 0)
        result = 31 * result + (durationMillis?.hashCode() ?: 0)
        result = 31 * result + (liveSourceName?.hashCode() ?: 0)
        result = 31 * result + (scheduledStartTimeMillis?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationName?.hashCode() ?: 0)
        result = 31 * result + (vodSourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another AlternateMedia can match; the lists are
        // then compared element by element through their own equals.
        if (other == null || this::class != other::class) return false

        other as AlternateMedia

        if (adBreaks != other.adBreaks) return false
        if (clipRange != other.clipRange) return false
        if (durationMillis != other.durationMillis) return false
        if (liveSourceName != other.liveSourceName) return false
        if (scheduledStartTimeMillis != other.scheduledStartTimeMillis) return false
        if (sourceLocationName != other.sourceLocationName) return false
        if (vodSourceName != other.vodSourceName) return false

        return true
    }

    /**
     * Starts a Builder from this instance, lets block change it and builds a new object, leaving
     * this one untouched; the Builder members it calls are PublishedApi because a public inline
     * function may only reach public or PublishedApi code.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AlternateMedia {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AlternateMedia = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var adBreaks: List<AdBreak>? = null
        public var clipRange: ClipRange? = null
        public var durationMillis: Long? = null
        public var liveSourceName: String? = null
        public var scheduledStartTimeMillis: Long? = null
        public var sourceLocationName: String? = null
        public var vodSourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AlternateMedia) : this() {
            this.adBreaks = x.adBreaks
            this.clipRange = x.clipRange
            this.durationMillis = x.durationMillis
            this.liveSourceName = x.liveSourceName
            this.scheduledStartTimeMillis = x.scheduledStartTimeMillis
            this.sourceLocationName = x.sourceLocationName
            this.vodSourceName = x.vodSourceName
        }

        @PublishedApi
        internal fun build(): AlternateMedia = AlternateMedia(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
