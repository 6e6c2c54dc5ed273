/*
 * Holds two required values, a dynamic variable name and an Operator, and the constructor checks
 * both when build runs. Unlike the optional models around it, an empty Builder cannot be built
 * until both properties are set or correctErrors fills them.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A condition that an avail must meet for a prefetched ad to be used.
 */
public class AvailMatchingCriteria private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with the given message when the builder left
     * the value null, so build fails instead of making an instance with a missing property.
     */
    public val dynamicVariable: String = requireNotNull(builder.dynamicVariable) { "A non-null value must be provided for dynamicVariable" }
    public val operator: Operator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }

    override fun toString(): String = buildString {
        append("AvailMatchingCriteria(")
        append("dynamicVariable=$dynamicVariable,")
        append("operator=$operator")
        append(")")
    }

    override fun hashCode(): Int {
        // Both properties are non-null, so their hashes are used directly without a null fallback.
        var result = dynamicVariable.hashCode()
        result = 31 * result + (operator.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AvailMatchingCriteria

        if (dynamicVariable != other.dynamicVariable) return false
        if (operator != other.operator) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AvailMatchingCriteria {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AvailMatchingCriteria = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dynamicVariable: String? = null
        public var operator: Operator? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AvailMatchingCriteria) : this() {
            this.dynamicVariable = x.dynamicVariable
            this.operator = x.operator
        }

        @PublishedApi
        internal fun build(): AvailMatchingCriteria = AvailMatchingCriteria(this)

        /**
         * Fills each missing property so that a later build passes the requireNotNull checks: a
         * null dynamicVariable becomes an empty string, and a null operator becomes an SdkUnknown
         * operator carrying the text "no value was set"; values already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (dynamicVariable == null) dynamicVariable = ""
            if (operator == null) operator = Operator.SdkUnknown("no value was set")
            return this
        }
    }
}
