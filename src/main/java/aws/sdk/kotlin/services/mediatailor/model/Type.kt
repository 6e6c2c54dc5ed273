/*
 * Maps wire strings to a closed set of stream types. fromValue matches "DASH" and "HLS" exactly
 * and case-sensitively, and wraps any other string, for example "dash", in SdkUnknown so the
 * original text stays available through value. values() returns only the two known objects, never
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class Type {
    public abstract val value: String

    public object Dash : Type() {
        override val value: String = "DASH"

        override fun toString(): String = "Dash"
    }

    public object Hls : Type() {
        override val value: String = "HLS"

        override fun toString(): String = "Hls"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : Type() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<Type> = listOf(Dash, Hls)

        public fun fromValue(`value`: String): Type = when (value) {
            "DASH" -> Dash
            "HLS" -> Hls
            else -> SdkUnknown(value)
        }

        public fun values(): List<Type> = values
    }
}
