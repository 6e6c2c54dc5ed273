/*
 * Maps the two known message type strings to singleton objects and keeps any other string in
 * SdkUnknown, so fromValue never fails. value gives back the wire string, while toString gives the
 * object's name.
 */
package aws.sdk.kotlin.services.mediatailor.model

public sealed class MessageType {
    public abstract val value: String

    public object SpliceInsert : MessageType() {
        override val value: String = "SPLICE_INSERT"

        override fun toString(): String = "SpliceInsert"
    }

    public object TimeSignal : MessageType() {
        override val value: String = "TIME_SIGNAL"

        override fun toString(): String = "TimeSignal"
    }

    public data class SdkUnknown(
        override val value: String,
    ) : MessageType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<MessageType> = listOf(SpliceInsert, TimeSignal)

        public fun fromValue(`value`: String): MessageType = when (value) {
            "SPLICE_INSERT" -> SpliceInsert
            "TIME_SIGNAL" -> TimeSignal
            else -> SdkUnknown(value)
        }

        /**
         * Returns the known objects in declaration order, without SdkUnknown.
         */
        public fun values(): List<MessageType> = values
    }
}
