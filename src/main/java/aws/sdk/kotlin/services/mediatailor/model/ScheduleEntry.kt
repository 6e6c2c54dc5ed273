/*
 * Holds eight optional fields for one schedule slot as an immutable value with a nested Builder: a
 * duration, a start instant and six name or ARN strings. Every field may be null and build
 * performs no checks, so ScheduleEntry { } is valid. equals, hashCode and toString all walk the
 * fields in the same declared order. copy round-trips through Builder(this).
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A program's place in a channel's schedule.
 */
public class ScheduleEntry private constructor(builder: Builder) {
    /**
     * The duration is a Long rather than an Int, so values above Int.MAX_VALUE seconds fit. No
     * sign or range check is made.
     */
    public val approximateDurationSeconds: Long? = builder.approximateDurationSeconds
    public val approximateStartTime: Instant? = builder.approximateStartTime
    public val arn: String? = builder.arn
    public val channelName: String? = builder.channelName
    public val liveSourceName: String? = builder.liveSourceName
    public val programName: String? = builder.programName
    public val sourceLocationName: String? = builder.sourceLocationName
    public val vodSourceName: String? = builder.vodSourceName

    /**
     * Prints every field, including arn. A null field appears as the text null, for example
     * "approximateDurationSeconds=null".
     */
    override fun toString(): String = buildString {
        append("ScheduleEntry(")
        append("approximateDurationSeconds=$approximateDurationSeconds,")
        append("approximateStartTime=$approximateStartTime,")
        append("arn=$arn,")
        append("channelName=$channelName,")
        append("liveSourceName=$liveSourceName,")
        append("programName=$programName,")
        append("sourceLocationName=$sourceLocationName,")
        append("vodSourceName=$vodSourceName")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null, so field order
        // matters and Int overflow wraps silently. With only vodSourceName set, the earlier zeros
        // stay zero and the hash equals vodSourceName.hashCode().
        var result = approximateDurationSeconds?.hashCode() ?: 0
        result = 31 * result + (approximateStartTime?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (liveSourceName?.hashCode() ?: 0)
        result = 31 * result + (programName?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationName?.hashCode() ?: 0)
        result = 31 * result + (vodSourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so no other type ever equals a ScheduleEntry.
        if (other == null || this::class != other::class) return false

        other as ScheduleEntry

        // Compares field by field with == and returns false at the first difference. Long and
        // String fields compare by value.
        if (approximateDurationSeconds != other.approximateDurationSeconds) return false
        if (approximateStartTime != other.approximateStartTime) return false
        if (arn != other.arn) return false
        if (channelName != other.channelName) return false
        if (liveSourceName != other.liveSourceName) return false
        if (programName != other.programName) return false
        if (sourceLocationName != other.sourceLocationName) return false
        if (vodSourceName != other.vodSourceName) return false

        return true
    }

    /**
     * For example, entry.copy { programName = "b" } returns a new entry whose other seven fields
     * equal entry's; the original is untouched.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ScheduleEntry {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduleEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var approximateDurationSeconds: Long? = null
        public var approximateStartTime: Instant? = null
        public var arn: String? = null
        public var channelName: String? = null
        public var liveSourceName: String? = null
        public var programName: String? = null
        public var sourceLocationName: String? = null
        public var vodSourceName: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all eight fields so copy starts from the current values. A field added to the
         * class must also be added here, or copy would reset it to null.
         */
        @PublishedApi
        internal constructor(x: ScheduleEntry) : this() {
            this.approximateDurationSeconds = x.approximateDurationSeconds
            this.approximateStartTime = x.approximateStartTime
            this.arn = x.arn
            this.channelName = x.channelName
            this.liveSourceName = x.liveSourceName
            this.programName = x.programName
            this.sourceLocationName = x.sourceLocationName
            this.vodSourceName = x.vodSourceName
        }

        @PublishedApi
        internal fun build(): ScheduleEntry = ScheduleEntry(this)

        /**
         * Returns the builder unchanged; no field is filled in or checked.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
