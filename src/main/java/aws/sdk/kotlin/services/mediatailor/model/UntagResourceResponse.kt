/*
 * Represents a response with no fields, so every instance equals every other. equals checks only
 * the runtime class, and hashCode returns the class's hash, which keeps the hashes of equal
 * instances equal. copy and invoke still run a block on a Builder, even though the Builder has
 * nothing to set.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty answer to an untag request.
 */
public class UntagResourceResponse private constructor(builder: Builder) {
    override fun toString(): String = "UntagResourceResponse()"

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UntagResourceResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * The source instance is ignored because there are no fields to copy from it.
         */
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: UntagResourceResponse) : this()

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        /**
         * There is no required field to fill, so the Builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
