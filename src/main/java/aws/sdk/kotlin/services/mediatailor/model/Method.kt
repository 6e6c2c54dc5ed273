/*
 * Represents the two known method strings as objects, with SdkUnknown holding any other string
 * that fromValue receives.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class Method {
    public abstract val value: String

    public object Get : Method() {
        override val value: String = "GET"

        override fun toString(): String = "Get"
    }

    public object Post : Method() {
        override val value: String = "POST"

        override fun toString(): String = "Post"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : Method() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<Method> = listOf(Get, Post)

        /**
         * Matching is exact, so "get" in lower case becomes SdkUnknown("get") rather than Get.
         */
        public fun fromValue(`value`: String): Method = when (value) {
            "GET" -> Get
            "POST" -> Post
            else -> SdkUnknown(value)
        }

        public fun values(): List<Method> = values
    }
}
