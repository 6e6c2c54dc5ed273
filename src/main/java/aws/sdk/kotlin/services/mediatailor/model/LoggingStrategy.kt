/*
 * Maps logging-strategy strings to a sealed type with two known singletons, plus an SdkUnknown
 * data class that keeps any unrecognised string. Because of this, fromValue(s).value returns s for
 * every input.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class LoggingStrategy {
    public abstract val value: String

    public object LegacyCloudwatch : LoggingStrategy() {
        override val value: String = "LEGACY_CLOUDWATCH"

        override fun toString(): String = "LegacyCloudwatch"
    }

    public object VendedLogs : LoggingStrategy() {
        override val value: String = "VENDED_LOGS"

        override fun toString(): String = "VendedLogs"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : LoggingStrategy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lists only the two known singletons and never includes SdkUnknown instances.
         */
        private val values: List<LoggingStrategy> = listOf(LegacyCloudwatch, VendedLogs)

        /**
         * Exact, case-sensitive match, so "vended_logs" yields SdkUnknown("vended_logs").
         */
        public fun fromValue(`value`: String): LoggingStrategy = when (value) {
            "LEGACY_CLOUDWATCH" -> LegacyCloudwatch
            "VENDED_LOGS" -> VendedLogs
            else -> SdkUnknown(value)
        }

        public fun values(): List<LoggingStrategy> = values
    }
}
