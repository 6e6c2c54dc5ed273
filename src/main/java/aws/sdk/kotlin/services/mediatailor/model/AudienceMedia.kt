/*
 * Pairs an optional audience string with an optional list of AlternateMedia, as an immutable value
 * built through the nested Builder.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The alternate media of one audience.
 */
public class AudienceMedia private constructor(builder: Builder) {
    public val alternateMedia: List<AlternateMedia>? = builder.alternateMedia
    public val audience: String? = builder.audience

    override fun toString(): String = buildString {
        append("AudienceMedia(")
        append("alternateMedia=$alternateMedia,")
        append("audience=$audience")
        append(")")
    }

    /**
     * Combines the two hashes as 31 times the list hash plus the audience hash, with a null
     * counted as 0, so an instance with both properties null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = alternateMedia?.hashCode() ?: 0
        result = 31 * result + (audience?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AudienceMedia

        if (alternateMedia != other.alternateMedia) return false
        if (audience != other.audience) return false

        return true
    }

    /**
     * Produces a changed duplicate; the Builder constructor copies both references, so the new
     * instance shares the same alternateMedia list object unless block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AudienceMedia {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AudienceMedia = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alternateMedia: List<AlternateMedia>? = null
        public var audience: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AudienceMedia) : this() {
            this.alternateMedia = x.alternateMedia
            this.audience = x.audience
        }

        @PublishedApi
        internal fun build(): AudienceMedia = AudienceMedia(this)

        /**
         * Returns the builder unchanged, since both properties are optional and build never throws
         * for a missing value.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
