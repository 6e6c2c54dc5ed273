/*
 * Holds two optional settings, adDecisionServerUrl and maxDurationSeconds, as read-only values
 * built from a Builder. Nothing here checks the URL's form or the sign of the duration, so any
 * string and any Int, or null, is kept. The companion invoke starts from an empty Builder and copy
 * from the current values; equals, hashCode and toString cover both fields.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration for pre-roll ad insertion.
 */
public class LivePreRollConfiguration private constructor(builder: Builder) {
    public val adDecisionServerUrl: String? = builder.adDecisionServerUrl
    public val maxDurationSeconds: Int? = builder.maxDurationSeconds

    override fun toString(): String = buildString {
        append("LivePreRollConfiguration(")
        append("adDecisionServerUrl=$adDecisionServerUrl,")
        append("maxDurationSeconds=$maxDurationSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = adDecisionServerUrl?.hashCode() ?: 0
        // With adDecisionServerUrl null and maxDurationSeconds 30 the result is 31 * 0 + 30 = 30,
        // since Int.hashCode returns the value itself.
        result = 31 * result + (maxDurationSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LivePreRollConfiguration

        if (adDecisionServerUrl != other.adDecisionServerUrl) return false
        if (maxDurationSeconds != other.maxDurationSeconds) return false

        return true
    }

    /**
     * The receiver is not changed: the block edits a Builder seeded from this instance, and build
     * returns a new configuration.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): LivePreRollConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LivePreRollConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var adDecisionServerUrl: String? = null
        public var maxDurationSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LivePreRollConfiguration) : this() {
            this.adDecisionServerUrl = x.adDecisionServerUrl
            this.maxDurationSeconds = x.maxDurationSeconds
        }

        @PublishedApi
        internal fun build(): LivePreRollConfiguration = LivePreRollConfiguration(this)

        /**
         * Neither field is required, so no default is put in and the Builder is returned as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
