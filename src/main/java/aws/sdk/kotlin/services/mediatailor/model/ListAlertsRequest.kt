package aws.sdk.kotlin.services.mediatailor.model

/**
 * Request to list the alerts of a resource.
 */
public class ListAlertsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of alerts to return in the response.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The pagination token returned by a previous list request.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The Amazon Resource Name (ARN) of the resource whose alerts are listed.
     */
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    public companion object {
        /**
         * Throws IllegalArgumentException if the block leaves resourceArn unset. maxResults and
         * nextToken are optional.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.ListAlertsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAlertsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults is used directly as the seed, and null also counts as 0. So null and 0 hash
        // alike, while equals still tells them apart.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // Example: maxResults 10 with no nextToken gives 31 * 10 = 310 before this step.
        result = 31 * result + (resourceArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAlertsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * Keeps maxResults and nextToken unless the block changes them. Clearing resourceArn here
     * makes build throw.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.mediatailor.model.ListAlertsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The maximum number of alerts to return in the response.
         */
        public var maxResults: Int? = null
        /**
         * The pagination token returned by a previous list request.
         */
        public var nextToken: String? = null
        /**
         * The Amazon Resource Name (ARN) of the resource whose alerts are listed.
         */
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mediatailor.model.ListAlertsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.ListAlertsRequest = ListAlertsRequest(this)

        internal fun correctErrors(): Builder {
            // Only resourceArn is required, so maxResults and nextToken may stay null.
            if (resourceArn == null) { resourceArn = "" }
            return this
        }
    }
}
