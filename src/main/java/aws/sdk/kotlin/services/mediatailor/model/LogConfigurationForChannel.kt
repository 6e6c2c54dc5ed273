/*
 * Immutable model holding an optional list of channel log types, created only through its nested
 * Builder. The companion invoke runs a DSL block on a fresh Builder and then calls build, while
 * copy seeds a Builder from an existing instance before applying the block. Equality and hashing
 * rest solely on logTypes.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The log configuration for the channel.
 */
public class LogConfigurationForChannel private constructor(builder: Builder) {
    /**
     * The log types.
     */
    public val logTypes: List<LogType>? = builder.logTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LogConfigurationForChannel =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogConfigurationForChannel(")
        append("logTypes=$logTypes")
        append(")")
    }

    /**
     * A null list hashes to 0, yet equals still treats a null list and an empty list as different.
     */
    override fun hashCode(): Int = logTypes?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogConfigurationForChannel

        if (logTypes != other.logTypes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LogConfigurationForChannel = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The log types.
         */
        public var logTypes: List<aws.sdk.kotlin.services.mediatailor.model.LogType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LogConfigurationForChannel) : this() {
            // The existing list reference is assigned as is, so copy keeps the original logTypes
            // unless the block sets new ones.
            this.logTypes = x.logTypes
        }

        @PublishedApi
        internal fun build(): LogConfigurationForChannel = LogConfigurationForChannel(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
