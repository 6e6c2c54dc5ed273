/*
 * Holds one alert as an immutable value of five nullable fields: code, message, a last-modified
 * Instant, related resource ARNs and the resource ARN. Instances come from the companion invoke or
 * from copy, both of which run a DSL block on a Builder and build. Every field takes part in
 * equals, hashCode and toString, so two alerts that differ only in lastModifiedTime are unequal.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An alert on a resource.
 */
public class Alert private constructor(builder: Builder) {
    public val alertCode: String? = builder.alertCode
    public val alertMessage: String? = builder.alertMessage
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val relatedResourceArns: List<String>? = builder.relatedResourceArns
    public val resourceArn: String? = builder.resourceArn

    override fun toString(): String = buildString {
        append("Alert(")
        append("alertCode=$alertCode,")
        append("alertMessage=$alertMessage,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("relatedResourceArns=$relatedResourceArns,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    /**
     * Null fields add 0 before the next multiply by 31, so an alert with only alertCode set hashes
     * to alertCode.hashCode() times 31^4, that is times 923521 with Int overflow.
     */
    override fun hashCode(): Int {
        var result = alertCode?.hashCode() ?: 0
        result = 31 * result + (alertMessage?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (relatedResourceArns?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Alert

        if (alertCode != other.alertCode) return false
        if (alertMessage != other.alertMessage) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        // relatedResourceArns compares as a list, so the same ARNs in a different order make two
        // alerts unequal.
        if (relatedResourceArns != other.relatedResourceArns) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Alert {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Alert = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alertCode: String? = null
        public var alertMessage: String? = null
        public var lastModifiedTime: Instant? = null
        public var relatedResourceArns: List<String>? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Alert) : this() {
            this.alertCode = x.alertCode
            this.alertMessage = x.alertMessage
            this.lastModifiedTime = x.lastModifiedTime
            // Copies the list reference, so the copy and this instance share relatedResourceArns
            // until the block replaces it.
            this.relatedResourceArns = x.relatedResourceArns
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): Alert = Alert(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
