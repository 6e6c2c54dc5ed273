/*
 * Keeps two optional URL strings, one for the start and one for the end, in an immutable object
 * made through the nested Builder.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration for bumpers.
 */
public class Bumper private constructor(builder: Builder) {
    public val endUrl: String? = builder.endUrl
    public val startUrl: String? = builder.startUrl

    override fun toString(): String = buildString {
        append("Bumper(")
        append("endUrl=$endUrl,")
        append("startUrl=$startUrl")
        append(")")
    }

    /**
     * Starts from endUrl because the fold follows declaration order, so swapping the two values
     * usually gives a different hash.
     */
    override fun hashCode(): Int {
        var result = endUrl?.hashCode() ?: 0
        result = 31 * result + (startUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Two Bumpers are equal only when both URLs match as strings, including when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Bumper

        if (endUrl != other.endUrl) return false
        if (startUrl != other.startUrl) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Bumper {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    /**
     * Lets callers write Bumper followed by a lambda that sets the Builder properties; the object
     * is then built at once.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Bumper = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endUrl: String? = null
        public var startUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Bumper) : this() {
            this.endUrl = x.endUrl
            this.startUrl = x.startUrl
        }

        @PublishedApi
        internal fun build(): Bumper = Bumper(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
