/*
 * Carries the channel name and program name that identify a program to delete, and both are
 * required. A Builder filled by a lambda from the companion invoke or from copy goes to the
 * private constructor through build. That constructor throws IllegalArgumentException for the
 * first name still null, checking channelName before programName. Equality, hashing and toString
 * cover both names.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete a program from a channel.
 */
public class DeleteProgramRequest private constructor(builder: Builder) {
    /**
     * Non-null after construction, so readers never need a null check.
     */
    public val channelName: String = requireNotNull(builder.channelName) { "A non-null value must be provided for channelName" }
    public val programName: String = requireNotNull(builder.programName) { "A non-null value must be provided for programName" }

    override fun toString(): String = buildString {
        append("DeleteProgramRequest(")
        append("channelName=$channelName,")
        append("programName=$programName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = channelName.hashCode()
        // Gives 31 times the channel hash plus the program hash. Two requests with the same names
        // therefore hash alike, as equals requires.
        result = 31 * result + (programName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteProgramRequest

        if (channelName != other.channelName) return false
        if (programName != other.programName) return false

        return true
    }

    /**
     * The result is built from a fresh Builder seeded from this instance, so this instance stays
     * as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteProgramRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteProgramRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var channelName: String? = null
        public var programName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteProgramRequest) : this() {
            this.channelName = x.channelName
            this.programName = x.programName
        }

        @PublishedApi
        internal fun build(): DeleteProgramRequest = DeleteProgramRequest(this)

        /**
         * Turns each null name into an empty string, letting build succeed; non-null names pass
         * through unchanged.
         */
        internal fun correctErrors(): Builder {
            if (channelName == null) channelName = ""
            if (programName == null) programName = ""
            return this
        }
    }
}
