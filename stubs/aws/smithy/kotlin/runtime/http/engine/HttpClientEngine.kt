// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/** Sends requests with the JDK's HttpClient. */
public class HttpClientEngine {
    private val client: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /** Sends [request] to [endpointUrl] followed by the request's path and query. */
    public suspend fun roundTrip(endpointUrl: String, request: HttpRequestBuilder): HttpCall {
        val body = request.body.readAll()
        // This stub joins endpointUrl and the request's path itself; in smithy-kotlin the engine
        // receives a request whose URL is already fully resolved.
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.toString()))
            .method(request.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
        request.headers.entries().forEach { builder.header(it.key, it.value) }
        val response = client.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        response.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        val status = HttpStatusCode(response.statusCode())
        return HttpCall(HttpResponse(status, headers, HttpBody.fromBytes(response.body() ?: ByteArray(0))))
    }
}
