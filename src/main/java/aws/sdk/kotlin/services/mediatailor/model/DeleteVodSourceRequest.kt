/*
 * Carries the two required names, sourceLocationName and vodSourceName, that pick a VOD source to
 * delete. A lambda from the companion invoke or from copy fills a Builder, and build hands it to
 * the private constructor. That constructor checks sourceLocationName first and then
 * vodSourceName, throwing IllegalArgumentException for the first one that is null. Equality needs
 * both names to match.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete a VOD source.
 */
public class DeleteVodSourceRequest private constructor(builder: Builder) {
    /**
     * When both names are null, this check fails first, so the message names sourceLocationName.
     */
    public val sourceLocationName: String = requireNotNull(builder.sourceLocationName) { "A non-null value must be provided for sourceLocationName" }
    public val vodSourceName: String = requireNotNull(builder.vodSourceName) { "A non-null value must be provided for vodSourceName" }

    override fun toString(): String = buildString {
        append("DeleteVodSourceRequest(")
        append("sourceLocationName=$sourceLocationName,")
        append("vodSourceName=$vodSourceName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sourceLocationName.hashCode()
        // The hash is 31 times the location hash plus the source hash, so requests that differ
        // only in vodSourceName usually hash differently.
        result = 31 * result + (vodSourceName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteVodSourceRequest

        if (sourceLocationName != other.sourceLocationName) return false
        if (vodSourceName != other.vodSourceName) return false

        return true
    }

    /**
     * Copies both names into a new Builder before the block runs, so the block may change one name
     * and keep the other.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteVodSourceRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteVodSourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sourceLocationName: String? = null
        public var vodSourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteVodSourceRequest) : this() {
            this.sourceLocationName = x.sourceLocationName
            this.vodSourceName = x.vodSourceName
        }

        @PublishedApi
        internal fun build(): DeleteVodSourceRequest = DeleteVodSourceRequest(this)

        /**
         * Fills each null name with an empty string; without this, build on a partly filled
         * Builder would throw.
         */
        internal fun correctErrors(): Builder {
            if (sourceLocationName == null) sourceLocationName = ""
            if (vodSourceName == null) vodSourceName = ""
            return this
        }
    }
}
