/*
 * Models exclude event types as a sealed class with one singleton object per known wire string,
 * plus SdkUnknown for any other string, so a new value from the service still parses. fromValue
 * turns a string into an instance, and value turns it back.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class ManifestServiceExcludeEventType {
    public abstract val value: String

    public object GeneratedManifest : ManifestServiceExcludeEventType() {
        override val value: String = "GENERATED_MANIFEST"

        override fun toString(): String = "GeneratedManifest"
    }

    public object OriginManifest : ManifestServiceExcludeEventType() {
        override val value: String = "ORIGIN_MANIFEST"

        override fun toString(): String = "OriginManifest"
    }

    public object SessionInitialized : ManifestServiceExcludeEventType() {
        override val value: String = "SESSION_INITIALIZED"

        override fun toString(): String = "SessionInitialized"
    }

    public object TrackingResponse : ManifestServiceExcludeEventType() {
        override val value: String = "TRACKING_RESPONSE"

        override fun toString(): String = "TrackingResponse"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : ManifestServiceExcludeEventType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<ManifestServiceExcludeEventType> = listOf(GeneratedManifest, OriginManifest, SessionInitialized, TrackingResponse)

        /**
         * Matches the exact, case-sensitive string. For example, "generated_manifest" falls
         * through to SdkUnknown("generated_manifest"), which as a data class equals any other
         * SdkUnknown holding the same string.
         */
        public fun fromValue(`value`: String): ManifestServiceExcludeEventType = when (value) {
            "GENERATED_MANIFEST" -> GeneratedManifest
            "ORIGIN_MANIFEST" -> OriginManifest
            "SESSION_INITIALIZED" -> SessionInitialized
            "TRACKING_RESPONSE" -> TrackingResponse
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four known objects in declaration order, never an SdkUnknown.
         */
        public fun values(): List<ManifestServiceExcludeEventType> = values
    }
}
