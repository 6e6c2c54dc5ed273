/*
 * Carries the one required channel name for a delete-policy call. build hands the Builder to the
 * private constructor, which throws IllegalArgumentException with a message naming channelName
 * when the name is still null. Equality, hashing and toString use that one field.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete a channel's IAM policy.
 */
public class DeleteChannelPolicyRequest private constructor(builder: Builder) {
    /**
     * Checked when the instance is built, so a built instance never holds a null name, while the
     * Builder field may stay null until then.
     */
    public val channelName: String = requireNotNull(builder.channelName) { "A non-null value must be provided for channelName" }

    override fun toString(): String = buildString {
        append("DeleteChannelPolicyRequest(")
        append("channelName=$channelName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = channelName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteChannelPolicyRequest

        if (channelName != other.channelName) return false

        return true
    }

    /**
     * Runs the block on a Builder copied from this instance; if the block sets channelName to
     * null, build fails.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteChannelPolicyRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteChannelPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var channelName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteChannelPolicyRequest) : this() {
            this.channelName = x.channelName
        }

        @PublishedApi
        internal fun build(): DeleteChannelPolicyRequest = DeleteChannelPolicyRequest(this)

        /**
         * Replaces a null channelName with an empty string, so a later build passes the non-null
         * check instead of throwing; a name already set is kept.
         */
        internal fun correctErrors(): Builder {
            if (channelName == null) channelName = ""
            return this
        }
    }
}
