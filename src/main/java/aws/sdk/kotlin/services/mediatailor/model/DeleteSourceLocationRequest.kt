/*
 * Carries the one required source location name for a delete call. The companion invoke or copy
 * runs a lambda on a Builder, and build passes it to the private constructor. That constructor
 * throws IllegalArgumentException with a message naming sourceLocationName if the name is still
 * null. The name alone decides equality, the hash and the printed form.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete a source location.
 */
public class DeleteSourceLocationRequest private constructor(builder: Builder) {
    /**
     * The check runs once at construction; afterwards the value is non-null and fixed.
     */
    public val sourceLocationName: String = requireNotNull(builder.sourceLocationName) { "A non-null value must be provided for sourceLocationName" }

    override fun toString(): String = buildString {
        append("DeleteSourceLocationRequest(")
        append("sourceLocationName=$sourceLocationName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sourceLocationName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSourceLocationRequest

        if (sourceLocationName != other.sourceLocationName) return false

        return true
    }

    /**
     * Keeps the current name unless the block replaces it; setting it to null there makes build
     * throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteSourceLocationRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSourceLocationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sourceLocationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSourceLocationRequest) : this() {
            this.sourceLocationName = x.sourceLocationName
        }

        @PublishedApi
        internal fun build(): DeleteSourceLocationRequest = DeleteSourceLocationRequest(this)

        /**
         * Supplies an empty string for a null name so that build passes its non-null check.
         */
        internal fun correctErrors(): Builder {
            if (sourceLocationName == null) sourceLocationName = ""
            return this
        }
    }
}
