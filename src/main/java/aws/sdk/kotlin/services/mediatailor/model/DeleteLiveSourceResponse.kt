/*
 * Represents a reply with no fields, created through the companion invoke or copy. Any two
 * instances are equal and hash alike.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Empty response of a live source deletion.
 */
public class DeleteLiveSourceResponse private constructor(builder: Builder) {
    override fun toString(): String = "DeleteLiveSourceResponse()"

    /**
     * Uses the class hash, which is the same for every instance, consistent with equals returning
     * true for any instance of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * Copying yields an equal instance, since there is nothing the block can change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteLiveSourceResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteLiveSourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * PublishedApi lets the public inline copy reach this internal constructor from callers'
         * code.
         */
        @PublishedApi
        internal constructor()

        /**
         * Reads nothing from the given instance, as the class has no fields; copy calls this form.
         */
        @PublishedApi
        internal constructor(x: DeleteLiveSourceResponse) : this()

        @PublishedApi
        internal fun build(): DeleteLiveSourceResponse = DeleteLiveSourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
