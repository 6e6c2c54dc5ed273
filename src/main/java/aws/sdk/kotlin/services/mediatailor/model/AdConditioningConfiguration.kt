/*
 * Holds the one optional streamingMediaFileConditioning setting as an immutable value. invoke and
 * copy both go through the Builder, and equals, hashCode and toString all look only at that field.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The conditioning applied to ads that the ad decision server returns.
 */
public class AdConditioningConfiguration private constructor(builder: Builder) {
    public val streamingMediaFileConditioning: StreamingMediaFileConditioning? = builder.streamingMediaFileConditioning

    override fun toString(): String = buildString {
        append("AdConditioningConfiguration(")
        append("streamingMediaFileConditioning=$streamingMediaFileConditioning")
        append(")")
    }

    override fun hashCode(): Int {
        // A null setting hashes to 0, so two instances built with nothing set have the same hash
        // and also compare equal.
        var result = streamingMediaFileConditioning?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdConditioningConfiguration

        if (streamingMediaFileConditioning != other.streamingMediaFileConditioning) return false

        return true
    }

    /**
     * The block runs on a Builder already holding this instance's value, so with the default empty
     * block copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AdConditioningConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AdConditioningConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var streamingMediaFileConditioning: StreamingMediaFileConditioning? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdConditioningConfiguration) : this() {
            this.streamingMediaFileConditioning = x.streamingMediaFileConditioning
        }

        @PublishedApi
        internal fun build(): AdConditioningConfiguration = AdConditioningConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
