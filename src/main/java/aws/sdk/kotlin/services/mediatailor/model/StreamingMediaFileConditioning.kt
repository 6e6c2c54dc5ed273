/*
 * Maps the wire strings TRANSCODE and NONE to two singleton objects and keeps any other string in
 * SdkUnknown, so the raw value is preserved. value returns the wire form, while toString returns
 * the Kotlin name.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class StreamingMediaFileConditioning {
    public abstract val value: String

    public object Transcode : StreamingMediaFileConditioning() {
        override val value: String = "TRANSCODE"

        override fun toString(): String = "Transcode"
    }

    public object None : StreamingMediaFileConditioning() {
        override val value: String = "NONE"

        override fun toString(): String = "None"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : StreamingMediaFileConditioning() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<StreamingMediaFileConditioning> = listOf(Transcode, None)

        /**
         * Matching is exact and case-sensitive, so "none" becomes SdkUnknown("none"), not None.
         */
        public fun fromValue(`value`: String): StreamingMediaFileConditioning = when (value) {
            "TRANSCODE" -> Transcode
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two known objects, never any SdkUnknown.
         */
        public fun values(): List<StreamingMediaFileConditioning> = values
    }
}
