/*
 * Turns the three known mode strings into singleton objects through fromValue and keeps any other
 * string in SdkUnknown. An unknown mode therefore comes back unchanged through value.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class Mode {
    public abstract val value: String

    public object Off : Mode() {
        override val value: String = "OFF"

        override fun toString(): String = "Off"
    }

    public object BehindLiveEdge : Mode() {
        override val value: String = "BEHIND_LIVE_EDGE"

        override fun toString(): String = "BehindLiveEdge"
    }

    public object AfterLiveEdge : Mode() {
        override val value: String = "AFTER_LIVE_EDGE"

        override fun toString(): String = "AfterLiveEdge"
    }

    /**
     * Being a data class, two SdkUnknown instances with the same string are equal, whereas each
     * known mode is a single shared object.
     */
    public data class SdkUnknown(
        override val value: String,
    ) : Mode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<Mode> = listOf(Off, BehindLiveEdge, AfterLiveEdge)

        public fun fromValue(`value`: String): Mode = when (value) {
            "OFF" -> Off
            "BEHIND_LIVE_EDGE" -> BehindLiveEdge
            "AFTER_LIVE_EDGE" -> AfterLiveEdge
            else -> SdkUnknown(value)
        }

        public fun values(): List<Mode> = values
    }
}
