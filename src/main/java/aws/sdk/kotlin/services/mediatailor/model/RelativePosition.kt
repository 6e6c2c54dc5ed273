/*
 * Maps wire strings to two singleton positions and keeps any other string in SdkUnknown, so the
 * raw value survives a round trip. value returns the wire form, while toString returns the Kotlin
 * name.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class RelativePosition {
    public abstract val value: String

    public object BeforeProgram : RelativePosition() {
        override val value: String = "BEFORE_PROGRAM"

        override fun toString(): String = "BeforeProgram"
    }

    public object AfterProgram : RelativePosition() {
        override val value: String = "AFTER_PROGRAM"

        override fun toString(): String = "AfterProgram"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : RelativePosition() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<RelativePosition> = listOf(BeforeProgram, AfterProgram)

        /**
         * Matching is exact and case-sensitive, so "before_program" yields
         * SdkUnknown("before_program"), not BeforeProgram.
         */
        public fun fromValue(`value`: String): RelativePosition = when (value) {
            "BEFORE_PROGRAM" -> BeforeProgram
            "AFTER_PROGRAM" -> AfterProgram
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two known objects; no SdkUnknown ever appears in this list.
         */
        public fun values(): List<RelativePosition> = values
    }
}
