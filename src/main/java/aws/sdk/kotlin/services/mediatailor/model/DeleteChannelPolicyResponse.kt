/*
 * Represents a reply with no fields. Every instance, whether built through the companion invoke or
 * through copy, holds nothing, so all instances are interchangeable.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Empty response of a channel policy deletion.
 */
public class DeleteChannelPolicyResponse private constructor(builder: Builder) {
    override fun toString(): String = "DeleteChannelPolicyResponse()"

    /**
     * Hashes the class rather than any field, so all instances share one hash. This matches
     * equals, which treats any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With no fields to compare, passing the class check is enough for equality.
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * The block can set nothing here, so the result equals this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteChannelPolicyResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteChannelPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteChannelPolicyResponse) : this()

        @PublishedApi
        internal fun build(): DeleteChannelPolicyResponse = DeleteChannelPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
