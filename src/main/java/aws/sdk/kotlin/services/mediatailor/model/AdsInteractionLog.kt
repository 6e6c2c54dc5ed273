/*
 * Holds an optional list of event types to exclude from logging, with Builder construction, copy,
 * and equality on that list.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The ad decision server interactions to log.
 */
public class AdsInteractionLog private constructor(builder: Builder) {
    public val excludeEventTypes: List<AdsInteractionExcludeEventType>? = builder.excludeEventTypes

    override fun toString(): String = buildString {
        append("AdsInteractionLog(")
        append("excludeEventTypes=$excludeEventTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = excludeEventTypes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdsInteractionLog

        // List equality goes element by element and in order, so [A, B] and [B, A] are unequal,
        // and a null list is unequal to an empty one.
        if (excludeEventTypes != other.excludeEventTypes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AdsInteractionLog {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AdsInteractionLog = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var excludeEventTypes: List<AdsInteractionExcludeEventType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdsInteractionLog) : this() {
            // The list reference is copied, not the list itself, so a copy shares it with this
            // instance until the block replaces it.
            this.excludeEventTypes = x.excludeEventTypes
        }

        @PublishedApi
        internal fun build(): AdsInteractionLog = AdsInteractionLog(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
