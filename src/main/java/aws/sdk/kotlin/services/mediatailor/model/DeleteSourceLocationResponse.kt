/*
 * Represents an empty reply to a source location deletion. Instances come from the companion
 * invoke or copy, hold no data, and any two compare equal.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Empty response of a source location deletion.
 */
public class DeleteSourceLocationResponse private constructor(builder: Builder) {
    override fun toString(): String = "DeleteSourceLocationResponse()"

    /**
     * The class hash is the same for every instance, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * With no fields, the copy always equals this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteSourceLocationResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSourceLocationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Has nothing to read from the given instance, as the class has no fields.
         */
        @PublishedApi
        internal constructor(x: DeleteSourceLocationResponse) : this()

        @PublishedApi
        internal fun build(): DeleteSourceLocationResponse = DeleteSourceLocationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
