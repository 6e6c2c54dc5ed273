/*
 * Wraps one optional baseUrl string as an immutable value. The companion invoke or copy fills a
 * Builder through a lambda, and build passes it to the private constructor. Equality and hashing
 * depend only on baseUrl.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The HTTP configuration of a source location.
 */
public class HttpConfiguration private constructor(builder: Builder) {
    /**
     * Stored as given; this class does not check the string's form.
     */
    public val baseUrl: String? = builder.baseUrl

    override fun toString(): String = buildString {
        append("HttpConfiguration(")
        append("baseUrl=$baseUrl")
        append(")")
    }

    override fun hashCode(): Int {
        // A null baseUrl hashes as 0, the same as any other instance whose baseUrl is null.
        var result = baseUrl?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpConfiguration

        if (baseUrl != other.baseUrl) return false

        return true
    }

    /**
     * The returned instance differs from this one only where the block sets baseUrl.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): HttpConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HttpConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var baseUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpConfiguration) : this() {
            this.baseUrl = x.baseUrl
        }

        @PublishedApi
        internal fun build(): HttpConfiguration = HttpConfiguration(this)

        /**
         * baseUrl is optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
