package aws.sdk.kotlin.services.mediatailor.model

/**
 * The setting that controls whether players can use stitched or player-selected ad insertion.
 */
public sealed class InsertionMode {
    public abstract val value: kotlin.String

    /**
     * Players select the ad insertion mode.
     */
    public object PlayerSelect : aws.sdk.kotlin.services.mediatailor.model.InsertionMode() {
        override val value: kotlin.String = "PLAYER_SELECT"

        /**
         * Returns the Kotlin name. The string sent to the service is value.
         */
        override fun toString(): kotlin.String = "PlayerSelect"
    }

    /**
     * Stitched ad insertion only.
     */
    public object StitchedOnly : aws.sdk.kotlin.services.mediatailor.model.InsertionMode() {
        override val value: kotlin.String = "STITCHED_ONLY"

        override fun toString(): kotlin.String = "StitchedOnly"
    }

    /**
     * Represents an enum value that was received from a newer version of the service that is not yet modeled in this
     * SDK version.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.mediatailor.model.InsertionMode() {
        /**
         * Because this is a data class, two SdkUnknown instances with the same value are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.InsertionMode> = listOf(
            PlayerSelect,
            StitchedOnly,
        )

        /**
         * The match is exact and case-sensitive. Any other string becomes SdkUnknown instead of
         * throwing.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mediatailor.model.InsertionMode = when (value) {
            "PLAYER_SELECT" -> PlayerSelect
            "STITCHED_ONLY" -> StitchedOnly
            else -> aws.sdk.kotlin.services.mediatailor.model.InsertionMode.SdkUnknown(value)
        }

        /**
         * Lists only the modeled modes, so SdkUnknown never appears here.
         */
        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.InsertionMode> = values
    }
}
