/*
 * Holds one ad break as an immutable value whose fields are set only through a nested Builder. The
 * companion invoke applies a DSL block to an empty Builder and builds. copy starts from a Builder
 * seeded with this instance's fields, so its block only needs to name what changes. offsetMillis
 * is a non-null Long defaulting to 0, so an unset offset and an explicit zero are the same value,
 * while the other five fields default to null. equals and hashCode cover all six fields.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An ad break in a program.
 */
public class AdBreak private constructor(builder: Builder) {
    public val adBreakMetadata: List<KeyValuePair>? = builder.adBreakMetadata
    public val messageType: MessageType? = builder.messageType
    public val offsetMillis: Long = builder.offsetMillis
    public val slate: SlateSource? = builder.slate
    public val spliceInsertMessage: SpliceInsertMessage? = builder.spliceInsertMessage
    public val timeSignalMessage: TimeSignalMessage? = builder.timeSignalMessage

    override fun toString(): String = buildString {
        append("AdBreak(")
        append("adBreakMetadata=$adBreakMetadata,")
        append("messageType=$messageType,")
        append("offsetMillis=$offsetMillis,")
        append("slate=$slate,")
        append("spliceInsertMessage=$spliceInsertMessage,")
        append("timeSignalMessage=$timeSignalMessage")
        append(")")
    }

    /**
     * Uses a 31-based hash over the fields in declaration order, with 0 for a null field. With
     * only offsetMillis = 5 set, the running result goes 0, 0, 5, 155, 4805, 148955.
     */
    override fun hashCode(): Int {
        var result = adBreakMetadata?.hashCode() ?: 0
        result = 31 * result + (messageType?.hashCode() ?: 0)
        result = 31 * result + (offsetMillis.hashCode())
        result = 31 * result + (slate?.hashCode() ?: 0)
        result = 31 * result + (spliceInsertMessage?.hashCode() ?: 0)
        result = 31 * result + (timeSignalMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdBreak

        if (adBreakMetadata != other.adBreakMetadata) return false
        if (messageType != other.messageType) return false
        if (offsetMillis != other.offsetMillis) return false
        if (slate != other.slate) return false
        if (spliceInsertMessage != other.spliceInsertMessage) return false
        if (timeSignalMessage != other.timeSignalMessage) return false

        return true
    }

    /**
     * Builder(this) copies references, so the copy shares the adBreakMetadata list and nested
     * objects with this instance unless the block assigns new ones.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AdBreak {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AdBreak = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var adBreakMetadata: List<KeyValuePair>? = null
        public var messageType: MessageType? = null
        public var offsetMillis: Long = 0
        public var slate: SlateSource? = null
        public var spliceInsertMessage: SpliceInsertMessage? = null
        public var timeSignalMessage: TimeSignalMessage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdBreak) : this() {
            this.adBreakMetadata = x.adBreakMetadata
            this.messageType = x.messageType
            this.offsetMillis = x.offsetMillis
            this.slate = x.slate
            this.spliceInsertMessage = x.spliceInsertMessage
            this.timeSignalMessage = x.timeSignalMessage
        }

        @PublishedApi
        internal fun build(): AdBreak = AdBreak(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
