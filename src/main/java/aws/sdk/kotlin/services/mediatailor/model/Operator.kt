/*
 * Holds the single known operator as an object, while fromValue wraps every other string in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class Operator {
    public abstract val value: String

    public object Equals : Operator() {
        override val value: String = "EQUALS"

        override fun toString(): String = "Equals"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : Operator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<Operator> = listOf(Equals)

        public fun fromValue(`value`: String): Operator = when (value) {
            "EQUALS" -> Equals
            else -> SdkUnknown(value)
        }

        /**
         * Returns a one-element list; SdkUnknown instances never appear in it.
         */
        public fun values(): List<Operator> = values
    }
}
