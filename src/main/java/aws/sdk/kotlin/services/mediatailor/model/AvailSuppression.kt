/*
 * Holds an optional Mode and an optional string value as an immutable object made through the
 * nested Builder, with equality, hashing and text output covering both.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration for avail suppression.
 */
public class AvailSuppression private constructor(builder: Builder) {
    public val mode: Mode? = builder.mode
    public val value: String? = builder.value

    override fun toString(): String = buildString {
        append("AvailSuppression(")
        append("mode=$mode,")
        append("value=$value")
        append(")")
    }

    /**
     * With mode unset and value equal to the string "a", the hash is 31 × 0 plus the hash of "a",
     * which is 97.
     */
    override fun hashCode(): Int {
        var result = mode?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AvailSuppression

        if (mode != other.mode) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Builds a new instance from this one plus the changes made in block; calling it with no
     * argument gives an equal but distinct object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AvailSuppression {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AvailSuppression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mode: Mode? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AvailSuppression) : this() {
            this.mode = x.mode
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): AvailSuppression = AvailSuppression(this)

        /**
         * Nothing needs filling in, because neither property is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
