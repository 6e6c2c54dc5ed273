/*
 * Represents an empty reply to a program deletion, with no fields. All instances are equal, share
 * one hash and print as the class name followed by empty parentheses.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Empty response of a program deletion.
 */
public class DeleteProgramResponse private constructor(builder: Builder) {
    /**
     * Builds the same text for every instance, since there are no fields to append.
     */
    override fun toString(): String = buildString {
        append("DeleteProgramResponse(")
        append(")")
    }

    /**
     * The class-based hash puts all instances in one bucket, which matches equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteProgramResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteProgramResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteProgramResponse) : this()

        @PublishedApi
        internal fun build(): DeleteProgramResponse = DeleteProgramResponse(this)

        /**
         * There are no fields, so there is nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
