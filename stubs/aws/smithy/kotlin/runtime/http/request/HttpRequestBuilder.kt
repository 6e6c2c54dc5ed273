// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/** The path and query of a request; the endpoint's scheme and host come from the client. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()

    /** The encoded path, then '?' and the query when there is one. */
    override fun toString(): String = path.encoded + if (parameters.encoded.isEmpty()) "" else "?" + parameters.encoded
}

public class PathBuilder {
    public var encoded: String = ""
        private set

    public fun setEncoded(value: String) {
        encoded = value
    }

    /** Sets the path to the segments the block adds, each already encoded, joined by '/'. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

public class QueryParametersBuilder {
    private val pairs = mutableListOf<String>()

    public val encoded: String get() = pairs.joinToString("&")

    /** Adds the pairs the block gives, each key and value encoded with [encoding]; a key may repeat. */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters { key, value -> pairs.add(encoding.encode(key) + "=" + encoding.encode(value)) }.block()
    }
}

public class DecodedParameters internal constructor(private val sink: (String, String) -> Unit) {
    public fun add(key: String, value: String) {
        sink(key, value)
    }
}
