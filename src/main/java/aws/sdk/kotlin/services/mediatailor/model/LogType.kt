/*
 * Sealed model of log types: AsRun stands for the one known string, and SdkUnknown wraps any other
 * string, so fromValue never fails.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class LogType {
    public abstract val value: String

    public object AsRun : LogType() {
        override val value: String = "AS_RUN"

        override fun toString(): String = "AsRun"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : LogType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<LogType> = listOf(AsRun)

        /**
         * Matching is exact and case-sensitive, so "as_run" becomes SdkUnknown("as_run").
         */
        public fun fromValue(`value`: String): LogType = when (value) {
            "AS_RUN" -> AsRun
            else -> SdkUnknown(value)
        }

        public fun values(): List<LogType> = values
    }
}
