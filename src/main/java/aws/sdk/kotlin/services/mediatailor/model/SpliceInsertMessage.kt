/*
 * Stores four optional Int fields of a splice insert message as an immutable value, built through
 * invoke or copy on the nested Builder. Nothing checks ranges or relations, such as availNum
 * against availsExpected. Equality and hashing cover all four fields in declared order.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SCTE-35 splice_insert message of an ad break.
 */
public class SpliceInsertMessage private constructor(builder: Builder) {
    public val availNum: Int? = builder.availNum
    public val availsExpected: Int? = builder.availsExpected
    public val spliceEventId: Int? = builder.spliceEventId
    public val uniqueProgramId: Int? = builder.uniqueProgramId

    override fun toString(): String = buildString {
        append("SpliceInsertMessage(")
        append("availNum=$availNum,")
        append("availsExpected=$availsExpected,")
        append("spliceEventId=$spliceEventId,")
        append("uniqueProgramId=$uniqueProgramId")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, with availNum = 1, availsExpected = 2 and the rest null: 1, then 31 * 1 + 2
        // = 33, then 31 * 33 = 1023, then 31 * 1023 = 31713.
        var result = availNum?.hashCode() ?: 0
        result = 31 * result + (availsExpected?.hashCode() ?: 0)
        result = 31 * result + (spliceEventId?.hashCode() ?: 0)
        result = 31 * result + (uniqueProgramId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match before the fields are compared.
        if (other == null || this::class != other::class) return false

        other as SpliceInsertMessage

        // Int fields compare by value. null equals only null, so a message with spliceEventId
        // unset differs from one with spliceEventId = 0.
        if (availNum != other.availNum) return false
        if (availsExpected != other.availsExpected) return false
        if (spliceEventId != other.spliceEventId) return false
        if (uniqueProgramId != other.uniqueProgramId) return false

        return true
    }

    /**
     * For example, msg.copy { availNum = 2 } keeps the other three fields and changes only
     * availNum.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SpliceInsertMessage {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SpliceInsertMessage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availNum: Int? = null
        public var availsExpected: Int? = null
        public var spliceEventId: Int? = null
        public var uniqueProgramId: Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all four fields so copy starts from the current values.
         */
        @PublishedApi
        internal constructor(x: SpliceInsertMessage) : this() {
            this.availNum = x.availNum
            this.availsExpected = x.availsExpected
            this.spliceEventId = x.spliceEventId
            this.uniqueProgramId = x.uniqueProgramId
        }

        @PublishedApi
        internal fun build(): SpliceInsertMessage = SpliceInsertMessage(this)

        /**
         * Returns the builder unchanged; nothing is corrected.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
