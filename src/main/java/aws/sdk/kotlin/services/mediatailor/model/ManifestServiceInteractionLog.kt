/*
 * Wraps a nullable list of ManifestServiceExcludeEventType values in an immutable object made
 * through the nested Builder, either by the companion invoke or by copy. equals compares the lists
 * by content and order, so the same event types listed in a different order give unequal objects.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The manifest service interactions to log.
 */
public class ManifestServiceInteractionLog private constructor(builder: Builder) {
    public val excludeEventTypes: List<ManifestServiceExcludeEventType>? = builder.excludeEventTypes

    override fun toString(): String = buildString {
        append("ManifestServiceInteractionLog(")
        append("excludeEventTypes=$excludeEventTypes")
        append(")")
    }

    /**
     * The hash is the list's content hash, or 0 for null. An empty list hashes to 1, so an empty
     * list and an unset field hash apart and are also unequal.
     */
    override fun hashCode(): Int {
        var result = excludeEventTypes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManifestServiceInteractionLog

        if (excludeEventTypes != other.excludeEventTypes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ManifestServiceInteractionLog {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ManifestServiceInteractionLog = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var excludeEventTypes: List<ManifestServiceExcludeEventType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManifestServiceInteractionLog) : this() {
            // Assigns the same list object, so the new Builder and the original share it rather
            // than holding separate lists.
            this.excludeEventTypes = x.excludeEventTypes
        }

        @PublishedApi
        internal fun build(): ManifestServiceInteractionLog = ManifestServiceInteractionLog(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
