/*
 * Holds an optional httpRequest for the ad decision server, built through the Builder DSL and
 * compared by that field alone.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of the ad decision server.
 */
public class AdDecisionServerConfiguration private constructor(builder: Builder) {
    public val httpRequest: HttpRequest? = builder.httpRequest

    override fun toString(): String = buildString {
        append("AdDecisionServerConfiguration(")
        append("httpRequest=$httpRequest")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash and equality delegate to HttpRequest's own hashCode and equals, so two
        // configurations are equal exactly when their requests are, or when both are null.
        var result = httpRequest?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdDecisionServerConfiguration

        if (httpRequest != other.httpRequest) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AdDecisionServerConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AdDecisionServerConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var httpRequest: HttpRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdDecisionServerConfiguration) : this() {
            // Copies the reference, so an instance made with copy shares the same httpRequest
            // object until the block assigns another.
            this.httpRequest = x.httpRequest
        }

        @PublishedApi
        internal fun build(): AdDecisionServerConfiguration = AdDecisionServerConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
