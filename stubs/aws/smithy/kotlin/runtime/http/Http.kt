// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent

public enum class HttpMethod { GET, POST, PUT, DELETE }

public data class HttpStatusCode(val value: Int)

/** True for the 2xx statuses. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** HTTP headers; names compare without regard to case. */
public class Headers {
    private val values = java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]
    public operator fun set(name: String, value: String) { values[name] = value }
    public fun setMissing(name: String, value: String) { values.putIfAbsent(name, value) }
    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

/** The body of a request or response. */
public abstract class HttpBody {
    public object Empty : HttpBody()

    public companion object {
        /** An empty array gives [Empty]. */
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else ByteArrayContent(bytes)
    }
}

/** The body's bytes, or null when there are none. */
public suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

/** One exchange with the service: the response it gave. */
public data class HttpCall(val response: HttpResponse)
