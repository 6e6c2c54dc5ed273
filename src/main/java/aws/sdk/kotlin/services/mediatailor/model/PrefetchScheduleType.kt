/*
 * Represents the schedule kinds as singleton objects for the two known strings and as SdkUnknown
 * for any other, so parsing a new kind does not fail.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class PrefetchScheduleType {
    public abstract val value: String

    public object Single : PrefetchScheduleType() {
        override val value: String = "SINGLE"

        override fun toString(): String = "Single"
    }

    public object Recurring : PrefetchScheduleType() {
        override val value: String = "RECURRING"

        override fun toString(): String = "Recurring"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : PrefetchScheduleType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<PrefetchScheduleType> = listOf(Single, Recurring)

        /**
         * Matches exactly, so "RECURRING" gives Recurring while "Recurring" gives
         * SdkUnknown("Recurring").
         */
        public fun fromValue(`value`: String): PrefetchScheduleType = when (value) {
            "SINGLE" -> Single
            "RECURRING" -> Recurring
            else -> SdkUnknown(value)
        }

        public fun values(): List<PrefetchScheduleType> = values
    }
}
