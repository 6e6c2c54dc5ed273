/*
 * Wraps an optional list of SegmentationDescriptor values as an immutable value. Equality and
 * hashing delegate to the list and, through it, to each descriptor's own equals and hashCode.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SCTE-35 time_signal message of an ad break.
 */
public class TimeSignalMessage private constructor(builder: Builder) {
    /**
     * The builder's list reference is stored as is, with no copy made here.
     */
    public val segmentationDescriptors: List<SegmentationDescriptor>? = builder.segmentationDescriptors

    override fun toString(): String = buildString {
        append("TimeSignalMessage(")
        append("segmentationDescriptors=$segmentationDescriptors")
        append(")")
    }

    override fun hashCode(): Int {
        // A list's hash combines its elements in order, so reordering the descriptors usually
        // changes it. A null list hashes to 0 here, while an empty list hashes to 1.
        var result = segmentationDescriptors?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimeSignalMessage

        // List equality is element-wise and order-sensitive. An empty list and a null list are not
        // equal.
        if (segmentationDescriptors != other.segmentationDescriptors) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TimeSignalMessage {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeSignalMessage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var segmentationDescriptors: List<SegmentationDescriptor>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TimeSignalMessage) : this() {
            // Carries over the same list reference, so a copy that leaves the field alone shares
            // the original's list.
            this.segmentationDescriptors = x.segmentationDescriptors
        }

        @PublishedApi
        internal fun build(): TimeSignalMessage = TimeSignalMessage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
