/*
 * Carries the two required names that identify a live source to delete: liveSourceName and the
 * sourceLocationName it sits under. A lambda from the companion invoke or from copy fills the
 * Builder, and build passes it to the private constructor. That constructor checks each name in
 * declaration order and throws IllegalArgumentException naming the first one still null. Equality
 * needs both names to match.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete a live source.
 */
public class DeleteLiveSourceRequest private constructor(builder: Builder) {
    /**
     * Checked before sourceLocationName, so when both are null the error names liveSourceName.
     */
    public val liveSourceName: String = requireNotNull(builder.liveSourceName) { "A non-null value must be provided for liveSourceName" }
    public val sourceLocationName: String = requireNotNull(builder.sourceLocationName) { "A non-null value must be provided for sourceLocationName" }

    override fun toString(): String = buildString {
        append("DeleteLiveSourceRequest(")
        append("liveSourceName=$liveSourceName,")
        append("sourceLocationName=$sourceLocationName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = liveSourceName.hashCode()
        // Combines the two hashes as 31 times the first plus the second, so swapping the names
        // usually gives a different hash. If both strings hash to 1, the result is 32.
        result = 31 * result + (sourceLocationName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLiveSourceRequest

        if (liveSourceName != other.liveSourceName) return false
        if (sourceLocationName != other.sourceLocationName) return false

        return true
    }

    /**
     * Fields the block leaves untouched keep this instance's values; setting either name to null
     * makes build throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteLiveSourceRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteLiveSourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var liveSourceName: String? = null
        public var sourceLocationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteLiveSourceRequest) : this() {
            this.liveSourceName = x.liveSourceName
            this.sourceLocationName = x.sourceLocationName
        }

        @PublishedApi
        internal fun build(): DeleteLiveSourceRequest = DeleteLiveSourceRequest(this)

        /**
         * Fills each null name with an empty string so that build does not throw; names already
         * set are kept.
         */
        internal fun correctErrors(): Builder {
            if (liveSourceName == null) liveSourceName = ""
            if (sourceLocationName == null) sourceLocationName = ""
            return this
        }
    }
}
