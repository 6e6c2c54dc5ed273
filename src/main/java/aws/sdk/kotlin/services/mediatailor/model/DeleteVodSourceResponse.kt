/*
 * Represents an empty reply to a VOD source deletion, built through the companion invoke or copy.
 * It holds no fields, so every instance equals every other and shares the same hash.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Empty response of a VOD source deletion.
 */
public class DeleteVodSourceResponse private constructor(builder: Builder) {
    override fun toString(): String = "DeleteVodSourceResponse()"

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Returns true for any instance of this class once the class check passes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteVodSourceResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteVodSourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * PublishedApi makes this internal constructor usable from the public inline copy when it
         * is inlined into callers.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteVodSourceResponse) : this()

        @PublishedApi
        internal fun build(): DeleteVodSourceResponse = DeleteVodSourceResponse(this)

        /**
         * Returns the Builder as is, since there are no fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
