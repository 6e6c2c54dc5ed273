/*
 * Carries one SCTE-35 segmentation descriptor as nullable values: seven Int fields and
 * segmentationUpid as a String. Nothing checks ranges or relations between the numbers, such as
 * subSegmentNum against subSegmentsExpected; values are stored exactly as given. Instances are
 * immutable and are made through invoke or copy on the nested Builder. Equality and hashing cover
 * all eight fields in declared order.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A SCTE-35 segmentation descriptor.
 */
public class SegmentationDescriptor private constructor(builder: Builder) {
    public val segmentNum: Int? = builder.segmentNum
    /**
     * These are signed 32-bit Kotlin Ints and nothing here narrows their width, so negative values
     * are stored as given.
     */
    public val segmentationEventId: Int? = builder.segmentationEventId
    public val segmentationTypeId: Int? = builder.segmentationTypeId
    /**
     * segmentationUpid is stored as an opaque String and is never checked against
     * segmentationUpidType.
     */
    public val segmentationUpid: String? = builder.segmentationUpid
    public val segmentationUpidType: Int? = builder.segmentationUpidType
    public val segmentsExpected: Int? = builder.segmentsExpected
    public val subSegmentNum: Int? = builder.subSegmentNum
    public val subSegmentsExpected: Int? = builder.subSegmentsExpected

    override fun toString(): String = buildString {
        append("SegmentationDescriptor(")
        append("segmentNum=$segmentNum,")
        append("segmentationEventId=$segmentationEventId,")
        append("segmentationTypeId=$segmentationTypeId,")
        append("segmentationUpid=$segmentationUpid,")
        append("segmentationUpidType=$segmentationUpidType,")
        append("segmentsExpected=$segmentsExpected,")
        append("subSegmentNum=$subSegmentNum,")
        append("subSegmentsExpected=$subSegmentsExpected")
        append(")")
    }

    override fun hashCode(): Int {
        // Nulls add 0, and each step is 31 * result + next. For example, with only subSegmentNum =
        // 3 and subSegmentsExpected = 4 set, the earlier steps stay 0, then 3, then 31 * 3 + 4 =
        // 97.
        var result = segmentNum?.hashCode() ?: 0
        result = 31 * result + (segmentationEventId?.hashCode() ?: 0)
        result = 31 * result + (segmentationTypeId?.hashCode() ?: 0)
        result = 31 * result + (segmentationUpid?.hashCode() ?: 0)
        result = 31 * result + (segmentationUpidType?.hashCode() ?: 0)
        result = 31 * result + (segmentsExpected?.hashCode() ?: 0)
        result = 31 * result + (subSegmentNum?.hashCode() ?: 0)
        result = 31 * result + (subSegmentsExpected?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match before any field is compared.
        if (other == null || this::class != other::class) return false

        other as SegmentationDescriptor

        // Each field is compared with ==, so an unset number (null) differs from an explicit 0.
        if (segmentNum != other.segmentNum) return false
        if (segmentationEventId != other.segmentationEventId) return false
        if (segmentationTypeId != other.segmentationTypeId) return false
        if (segmentationUpid != other.segmentationUpid) return false
        if (segmentationUpidType != other.segmentationUpidType) return false
        if (segmentsExpected != other.segmentsExpected) return false
        if (subSegmentNum != other.subSegmentNum) return false
        if (subSegmentsExpected != other.subSegmentsExpected) return false

        return true
    }

    /**
     * For example, desc.copy { subSegmentNum = 2 } keeps the other seven fields and changes only
     * subSegmentNum.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SegmentationDescriptor {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentationDescriptor = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var segmentNum: Int? = null
        public var segmentationEventId: Int? = null
        public var segmentationTypeId: Int? = null
        public var segmentationUpid: String? = null
        public var segmentationUpidType: Int? = null
        public var segmentsExpected: Int? = null
        public var subSegmentNum: Int? = null
        public var subSegmentsExpected: Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all eight fields so copy starts from the current values. A field left out here
         * would come back as null after copy.
         */
        @PublishedApi
        internal constructor(x: SegmentationDescriptor) : this() {
            this.segmentNum = x.segmentNum
            this.segmentationEventId = x.segmentationEventId
            this.segmentationTypeId = x.segmentationTypeId
            this.segmentationUpid = x.segmentationUpid
            this.segmentationUpidType = x.segmentationUpidType
            this.segmentsExpected = x.segmentsExpected
            this.subSegmentNum = x.subSegmentNum
            this.subSegmentsExpected = x.subSegmentsExpected
        }

        @PublishedApi
        internal fun build(): SegmentationDescriptor = SegmentationDescriptor(this)

        /**
         * Returns the builder unchanged; nothing is corrected.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
