/*
 * Holds one immutable schedule transition, and instances are made only through the nested Builder.
 * The companion invoke runs a configuration block on a fresh Builder, while copy seeds a Builder
 * from an existing instance, applies the block and builds again. The private constructor reads
 * each Builder slot once: relativePosition and type must be non-null or construction throws
 * IllegalArgumentException, and the other three values may stay null. equals, hashCode and
 * toString all cover the same five properties in the same order.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a program follows another in the schedule.
 */
public class Transition private constructor(builder: Builder) {
    public val durationMillis: Long? = builder.durationMillis
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder slot is
     * still null, and the same check guards type below; durationMillis, relativeProgram and
     * scheduledStartTimeMillis are passed through unchecked.
     */
    public val relativePosition: RelativePosition = requireNotNull(builder.relativePosition) { "A non-null value must be provided for relativePosition" }
    public val relativeProgram: String? = builder.relativeProgram
    public val scheduledStartTimeMillis: Long? = builder.scheduledStartTimeMillis
    public val type: String = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    override fun toString(): String = buildString {
        append("Transition(")
        append("durationMillis=$durationMillis,")
        append("relativePosition=$relativePosition,")
        append("relativeProgram=$relativeProgram,")
        append("scheduledStartTimeMillis=$scheduledStartTimeMillis,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, and a null field adds 0. For
        // example, with only the two required fields set, the result is 29791 *
        // h(relativePosition) + h(type).
        var result = durationMillis?.hashCode() ?: 0
        result = 31 * result + (relativePosition.hashCode())
        result = 31 * result + (relativeProgram?.hashCode() ?: 0)
        result = 31 * result + (scheduledStartTimeMillis?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any other type before the cast below, so that cast
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as Transition

        if (durationMillis != other.durationMillis) return false
        if (relativePosition != other.relativePosition) return false
        if (relativeProgram != other.relativeProgram) return false
        if (scheduledStartTimeMillis != other.scheduledStartTimeMillis) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Builder(this) copies the five current values, the block changes some of them, and build runs
     * the non-null checks again, so setting relativePosition or type to null inside the block
     * throws.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Transition {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Transition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var durationMillis: Long? = null
        public var relativePosition: RelativePosition? = null
        public var relativeProgram: String? = null
        public var scheduledStartTimeMillis: Long? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Transition) : this() {
            this.durationMillis = x.durationMillis
            this.relativePosition = x.relativePosition
            this.relativeProgram = x.relativeProgram
            this.scheduledStartTimeMillis = x.scheduledStartTimeMillis
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Transition = Transition(this)

        /**
         * Fills only the two required slots with placeholders, SdkUnknown("no value was set") and
         * "", so a later build passes the checks. Values that are already set, even an empty type,
         * are kept, and the same Builder is returned so calls can be chained.
         */
        internal fun correctErrors(): Builder {
            if (relativePosition == null) relativePosition = RelativePosition.SdkUnknown("no value was set")
            if (type == null) type = ""
            return this
        }
    }
}
