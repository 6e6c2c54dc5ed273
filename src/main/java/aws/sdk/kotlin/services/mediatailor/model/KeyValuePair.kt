/*
 * Holds an immutable pair of two required strings, key and value, built through the nested
 * Builder. The constructor reads both fields from the builder and uses requireNotNull, so build()
 * throws IllegalArgumentException unless both were set. correctErrors replaces missing fields with
 * empty strings, which lets a partly filled builder still produce an instance.
 */
package aws.sdk.kotlin.services.mediatailor.model

/**
 * A key-value pair.
 */
public class KeyValuePair private constructor(builder: Builder) {
    /**
     * The key.
     */
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The value.
     */
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        /**
         * The block must set both key and value, or build throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.KeyValuePair = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KeyValuePair(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // Neither field can be null, so no zero fallback is needed: the result is 31 *
        // key.hashCode() + value.hashCode().
        var result = key.hashCode()
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KeyValuePair

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * The builder starts with both fields copied, so the block only has to set what should change.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.mediatailor.model.KeyValuePair = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The key.
         */
        public var key: String? = null
        /**
         * The value.
         */
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mediatailor.model.KeyValuePair) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.KeyValuePair = KeyValuePair(this)

        internal fun correctErrors(): Builder {
            // Swapping null for "" lets the following build pass both non-null checks, while
            // fields that are already set are kept.
            if (key == null) { key = "" }
            if (value == null) { value = "" }
            return this
        }
    }
}
