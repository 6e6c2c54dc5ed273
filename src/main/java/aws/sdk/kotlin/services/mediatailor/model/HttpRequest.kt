/*
 * Holds an immutable description of an HTTP request (body, compression method, headers and method)
 * that is only created through the nested mutable Builder. Callers fill the builder inside a
 * lambda, either from scratch through the companion invoke or starting from an existing instance
 * through copy, and build() passes the builder to the private constructor, which reads each field
 * once. All four properties are nullable with no checks, so any field the caller leaves unset
 * simply stays null, and equals, hashCode and toString treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.mediatailor.model

/**
 * An HTTP request.
 */
public class HttpRequest private constructor(builder: Builder) {
    /**
     * The body of the HTTP request.
     */
    public val body: String? = builder.body

    /**
     * The compression of the HTTP request, if any.
     */
    public val compressRequest: CompressionMethod? = builder.compressRequest

    /**
     * The headers included with the HTTP request.
     */
    public val headers: Map<String, String>? = builder.headers

    /**
     * The HTTP request's method.
     */
    public val method: Method? = builder.method

    public companion object {
        /**
         * Starts from an empty Builder, runs the block on it, then builds, so any field the block
         * does not set ends up null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.HttpRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpRequest(")
        append("body=$body,")
        append("compressRequest=$compressRequest,")
        append("headers=$headers,")
        append("method=$method")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each later field is added after multiplying the running result
        // by 31, so field order matters; with every field null the hash is 0.
        var result = body?.hashCode() ?: 0
        result = 31 * result + (compressRequest?.hashCode() ?: 0)
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (method?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast on the next line.
        if (other == null || this::class != other::class) return false

        other as HttpRequest

        if (body != other.body) return false
        if (compressRequest != other.compressRequest) return false
        if (headers != other.headers) return false
        if (method != other.method) return false

        return true
    }

    /**
     * Builder(this) seeds the builder with this instance's values, so the block only overrides
     * what it assigns and this instance is left unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.mediatailor.model.HttpRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The body of the HTTP request.
         */
        public var body: String? = null
        /**
         * The compression of the HTTP request, if any.
         */
        public var compressRequest: CompressionMethod? = null
        /**
         * The headers included with the HTTP request.
         */
        public var headers: Map<String, String>? = null
        /**
         * The HTTP request's method.
         */
        public var method: Method? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mediatailor.model.HttpRequest) : this() {
            this.body = x.body
            this.compressRequest = x.compressRequest
            this.headers = x.headers
            this.method = x.method
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.HttpRequest = HttpRequest(this)

        // Returns the builder untouched because every field here is allowed to be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
