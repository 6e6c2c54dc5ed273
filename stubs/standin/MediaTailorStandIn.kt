// A plain stand-in for the MediaTailor service, which cannot be had here: a loopback HTTP server that
// keeps JSON documents in memory by resource path, so that the client's code can run against it.
package standin

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

public class MediaTailorStandIn private constructor(private val server: HttpServer) : AutoCloseable {
    private val mapper = ObjectMapper()
    private val documents = LinkedHashMap<List<String>, ObjectNode>()

    public val endpointUrl: String get() = "http://127.0.0.1:${server.address.port}"

    /** Stores [json] at [path] as it is, for resources that no operation here creates. */
    public fun seed(path: String, json: String) {
        synchronized(documents) { documents[segments(path)] = mapper.readTree(json) as ObjectNode }
    }

    override fun close() {
        server.stop(0)
    }

    private class Failure(val status: Int, val code: String, message: String) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            synchronized(documents) { route(exchange) }
        } catch (failure: Failure) {
            exchange.responseHeaders.set("X-Amzn-Errortype", failure.code)
            failure.status to mapper.createObjectNode().put("Message", failure.message).toString()
        }
        exchange.responseHeaders.set("Content-Type", "application/json")
        val bytes = body?.toByteArray() ?: ByteArray(0)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun route(exchange: HttpExchange): Pair<Int, String?> {
        val path = segments(exchange.requestURI.rawPath)
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .map { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
        val bytes = exchange.requestBody.readAllBytes()
        val body = if (bytes.isEmpty()) mapper.createObjectNode() else mapper.readTree(bytes) as ObjectNode
        val method = exchange.requestMethod
        val kind = LISTS[path.lastOrNull()]
        return when {
            method == "GET" && kind != null -> {
                val prefix = path.dropLast(1)
                if (prefix.isNotEmpty() && prefix !in documents) throw notFound("No resource is at /${prefix.joinToString("/")}")
                val resourceArn = query.firstOrNull { it.first == "resourceArn" }?.second
                val items = documents.filter { (key, doc) ->
                    key.size == prefix.size + 2 && key.subList(0, prefix.size) == prefix && key[prefix.size] == kind &&
                        (resourceArn == null || doc.path("ResourceArn").asText() == resourceArn)
                }.values.toList()
                200 to page(items, query.firstOrNull { it.first.equals("maxResults", true) }?.second, query.firstOrNull { it.first.equals("nextToken", true) }?.second)
            }
            method == "POST" && path.size == 2 && path[0] == "prefetchSchedule" -> {
                val items = documents.filterKeys { it.size == 3 && it.subList(0, 2) == path }.values.toList()
                200 to page(items, body.get("MaxResults")?.asText(), body.get("NextToken")?.asText())
            }
            method == "DELETE" && path.size == 2 && path[0] == "tags" -> {
                val doc = documents.values.firstOrNull { (it.get("Arn") ?: it.get("PlaybackConfigurationArn"))?.asText() == path[1] }
                    ?: throw notFound("No resource has the ARN ${path[1]}")
                (doc.get("tags") as? ObjectNode)?.remove(query.filter { it.first == "tagKeys" }.map { it.second })
                204 to null
            }
            method == "DELETE" -> {
                documents.remove(path) ?: throw notFound("No resource is at /${path.joinToString("/")}")
                204 to null
            }
            method == "PUT" && path == listOf("playbackConfiguration") -> {
                val name = body.path("Name").asText()
                if (name.isEmpty()) throw Failure(400, "BadRequestException", "A playback configuration needs a Name")
                body.put("PlaybackConfigurationArn", arn(path + name))
                documents[path + name] = body
                200 to body.toString()
            }
            method == "PUT" && path.size == 4 && path[2] == "program" -> {
                val doc = documents[path] ?: throw notFound("No program is at /${path.joinToString("/")}")
                doc.setAll<ObjectNode>(body)
                200 to doc.toString()
            }
            // Any POST to an even-length path, or to a three-segment prefetchSchedule path, stores
            // the body as a new document without checking it and replaces any document already at
            // that path; the real service has a fixed set of create operations and validates each
            // request.
            method == "POST" && (path.size == 3 && path[0] == "prefetchSchedule" || path.size >= 2 && path.size % 2 == 0) -> {
                if (path[0] == "prefetchSchedule") {
                    body.put("PlaybackConfigurationName", path[1]).put("Name", path[2])
                } else {
                    for (i in path.indices step 2) body.put(path[i].replaceFirstChar { it.uppercase() } + "Name", path[i + 1])
                }
                body.put("Arn", arn(path)).put("CreationTime", System.currentTimeMillis() / 1000)
                documents[path] = body
                200 to body.toString()
            }
            else -> throw notFound("No route for $method /${path.joinToString("/")}")
        }
    }

    /** One page of [items], from the index that [nextToken] holds; the token of the next page when there is one. */
    private fun page(items: List<ObjectNode>, maxResults: String?, nextToken: String?): String {
        // The token is just the index of the next item as text, so a token that is not a number
        // starts again at the first item; the real service hands out opaque tokens instead.
        val start = nextToken?.toIntOrNull() ?: 0
        val end = minOf(items.size, start + (maxResults?.toIntOrNull() ?: items.size))
        val result = mapper.createObjectNode()
        result.putArray("Items").addAll(items.subList(minOf(start, end), end))
        if (end < items.size) result.put("NextToken", end.toString())
        return result.toString()
    }

    private fun notFound(message: String) = Failure(404, "NotFoundException", message)

    /**
     * Real MediaTailor ARNs begin with arn:aws:mediatailor and carry a region and an account ID,
     * while these only put a fixed prefix before the document's path.
     */
    private fun arn(path: List<String>) = "arn:standin:mediatailor:${path.joinToString("/")}"

    public companion object {
        private val LISTS = mapOf(
            "playbackConfigurations" to "playbackConfiguration", "channels" to "channel", "sourceLocations" to "sourceLocation",
            "liveSources" to "liveSource", "vodSources" to "vodSource", "alerts" to "alert", "schedule" to "program",
        )

        private fun decode(text: String): String = URLDecoder.decode(text.replace("+", "%2B"), Charsets.UTF_8)

        private fun segments(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }.map(::decode)

        /** Serves on 127.0.0.1 at a free port. */
        public fun start(): MediaTailorStandIn {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val standIn = MediaTailorStandIn(server)
            server.createContext("/") { standIn.handle(it) }
            server.start()
            return standIn
        }
    }
}
