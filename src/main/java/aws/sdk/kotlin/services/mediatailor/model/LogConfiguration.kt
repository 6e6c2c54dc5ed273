package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Log configuration.
 */
public class LogConfiguration private constructor(builder: Builder) {
    /**
     * The percentage of session logs that MediaTailor sends to your Cloudwatch Logs account. For example, if your
     * playback configuration has 1000 sessions and <code>percentEnabled</code> is set to <code>60</code>,
     * MediaTailor sends logs for 600 of the sessions to CloudWatch Logs.
     */
    public val percentEnabled: Int = builder.percentEnabled

    /**
     * The Ad Decision Server (ADS) interactions you want to log in the Cloudwatch Logs.
     */
    public val adsInteractionLog: AdsInteractionLog? = builder.adsInteractionLog

    /**
     * The flag that determines the Cloudwatch Logs strategy across log streams for a playback configuration:
     * `LEGACY_CLOUDWATCH` or `VENDED_LOGS`.
     */
    public val enabledLoggingStrategies: List<LoggingStrategy>? = builder.enabledLoggingStrategies

    /**
     * The manifest service interactions you want to log in the Cloudwatch Logs.
     */
    public val manifestServiceInteractionLog: ManifestServiceInteractionLog? = builder.manifestServiceInteractionLog

    public companion object {
        /**
         * Runs block on a fresh builder, so anything it leaves unset keeps the builder default:
         * percentEnabled 0 and the other fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): LogConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogConfiguration(")
        append("adsInteractionLog=$adsInteractionLog,")
        append("enabledLoggingStrategies=$enabledLoggingStrategies,")
        append("manifestServiceInteractionLog=$manifestServiceInteractionLog,")
        append("percentEnabled=$percentEnabled")
        append(")")
    }

    /**
     * Folds the fields in the order equals compares them, multiplying by 31 at each step. A null
     * field counts as 0, and percentEnabled is added as it is.
     */
    override fun hashCode(): Int {
        var result = adsInteractionLog?.hashCode() ?: 0
        result = 31 * result + (enabledLoggingStrategies?.hashCode() ?: 0)
        result = 31 * result + (manifestServiceInteractionLog?.hashCode() ?: 0)
        result = 31 * result + percentEnabled
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same class, so only another LogConfiguration can be equal.
        if (other == null || this::class != other::class) return false

        other as LogConfiguration

        if (adsInteractionLog != other.adsInteractionLog) return false
        if (enabledLoggingStrategies != other.enabledLoggingStrategies) return false
        if (manifestServiceInteractionLog != other.manifestServiceInteractionLog) return false
        if (percentEnabled != other.percentEnabled) return false

        return true
    }

    /**
     * Seeds the builder with this instance's values, so fields that block leaves untouched stay as
     * they are. This instance itself is not modified.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): LogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The percentage of session logs that MediaTailor sends to your Cloudwatch Logs account. For example, if your
         * playback configuration has 1000 sessions and <code>percentEnabled</code> is set to <code>60</code>,
         * MediaTailor sends logs for 600 of the sessions to CloudWatch Logs.
         */
        public var percentEnabled: Int = 0

        /**
         * The Ad Decision Server (ADS) interactions you want to log in the Cloudwatch Logs.
         */
        public var adsInteractionLog: aws.sdk.kotlin.services.mediatailor.model.AdsInteractionLog? = null

        /**
         * The flag that determines the Cloudwatch Logs strategy across log streams for a playback configuration:
         * `LEGACY_CLOUDWATCH` or `VENDED_LOGS`.
         */
        public var enabledLoggingStrategies: List<aws.sdk.kotlin.services.mediatailor.model.LoggingStrategy>? =
            null

        /**
         * The manifest service interactions you want to log in the Cloudwatch Logs.
         */
        public var manifestServiceInteractionLog:
            aws.sdk.kotlin.services.mediatailor.model.ManifestServiceInteractionLog? =
            null

        @PublishedApi
        internal constructor()

        // Copies references only, so a builder made this way holds the same
        // enabledLoggingStrategies list object as x.
        @PublishedApi
        internal constructor(x: LogConfiguration) : this() {
            this.percentEnabled = x.percentEnabled
            this.adsInteractionLog = x.adsInteractionLog
            this.enabledLoggingStrategies = x.enabledLoggingStrategies
            this.manifestServiceInteractionLog = x.manifestServiceInteractionLog
        }

        // Nothing is validated here, so percentEnabled passes through whatever value was set, with
        // no range check.
        @PublishedApi
        internal fun build(): LogConfiguration = LogConfiguration(this)

        // Builds a nested AdsInteractionLog through its companion invoke and replaces any value
        // set earlier.
        public fun adsInteractionLog(block: AdsInteractionLog.Builder.() -> kotlin.Unit) {
            this.adsInteractionLog = AdsInteractionLog.invoke(block)
        }

        public fun manifestServiceInteractionLog(
            block: ManifestServiceInteractionLog.Builder.() -> kotlin.Unit,
        ) {
            this.manifestServiceInteractionLog =
                ManifestServiceInteractionLog.invoke(block)
        }

        // Returns this builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
