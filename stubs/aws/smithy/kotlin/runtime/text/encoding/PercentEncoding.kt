// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes the UTF-8 bytes of every character outside [kept]. */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c.isLetterOrDigit() && c.code < 128 || c in kept) append(c) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private const val UNRESERVED = "-._~"

        /** A whole path: '/' and the path's other allowed characters stay. */
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@/")

        /** One label inside a path, or a query key or value: all but A-Z a-z 0-9 - . _ ~ is encoded. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
