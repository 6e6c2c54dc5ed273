/*
 * Maps compression names to fixed objects, while SdkUnknown keeps any other string so its raw text
 * stays available through value.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class CompressionMethod {
    public abstract val value: String

    public object None : CompressionMethod() {
        override val value: String = "NONE"

        override fun toString(): String = "None"
    }

    public object Gzip : CompressionMethod() {
        override val value: String = "GZIP"

        override fun toString(): String = "Gzip"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : CompressionMethod() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<CompressionMethod> = listOf(None, Gzip)

        /**
         * Matching is exact and case-sensitive, so fromValue("gzip") returns SdkUnknown("gzip")
         * and not Gzip.
         */
        public fun fromValue(`value`: String): CompressionMethod = when (value) {
            "NONE" -> None
            "GZIP" -> Gzip
            else -> SdkUnknown(value)
        }

        /**
         * Lists only None and Gzip; SdkUnknown values are never included.
         */
        public fun values(): List<CompressionMethod> = values
    }
}
