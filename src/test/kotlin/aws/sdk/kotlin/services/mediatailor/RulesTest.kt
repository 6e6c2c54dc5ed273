/*
 * Tests behaviour shared by all operations rather than any single one. It covers how the paginator
 * treats tokens, how error responses become MediaTailorException with code and status, how JSON
 * with nulls and unknown members is read, and how enum values outside the model are kept. It also
 * covers rejection of a missing required member at build time and encoding of path labels. Most
 * tests use a MediaTailorStandIn seeded per test. One uses a bare JDK HttpServer to send a body
 * that is not JSON.
 */
package aws.sdk.kotlin.services.mediatailor

import aws.sdk.kotlin.services.mediatailor.model.ListChannelsRequest
import aws.sdk.kotlin.services.mediatailor.model.ListChannelsResponse
import aws.sdk.kotlin.services.mediatailor.model.ListLiveSourcesRequest
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.Type
import aws.sdk.kotlin.services.mediatailor.paginators.items
import aws.sdk.kotlin.services.mediatailor.paginators.listAlertsPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listChannelsPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listLiveSourcesPaginated
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.MediaTailorStandIn
import java.net.InetSocketAddress

/** The rules the operations rest on: paging, errors, lenient reading, enums, required members, path labels. */
class RulesTest {
    private val standIn = MediaTailorStandIn.start()
    private val client = MediaTailorClient { endpointUrl = standIn.endpointUrl }

    @AfterEach
    fun close() = standIn.close()

    @Test
    fun pagingStopsOnEmptyTokenAndResumesFromCallersToken() = runBlocking {
        listOf("a", "b", "c").forEach { standIn.seed("/channel/$it", """{"ChannelName": "$it"}""") }
        // A caller-supplied nextToken makes the first request start from it; after skipping two of
        // the three channels, only "c" must come back.
        val resumed = client.listChannelsPaginated { maxResults = 2; nextToken = "2" }.items().toList()
        assertEquals(listOf("c"), resumed.map { it.channelName })

        val tokens = mutableListOf<String?>()
        // Delegates every call to client but intercepts listChannels to record each token the
        // paginator sends.
        val emptyToken = object : MediaTailorClient by client {
            override suspend fun listChannels(input: ListChannelsRequest): ListChannelsResponse {
                tokens.add(input.nextToken)
                // Replaces the response token with "" on the first call and "never" on any later
                // one, so a second request would show that an empty token was taken as "more
                // pages".
                return client.listChannels(input).copy { nextToken = if (input.nextToken == null) "" else "never" }
            }
        }
        assertEquals(2, emptyToken.listChannelsPaginated { maxResults = 2 }.items().toList().size)
        // A single recorded null token proves the paginator made exactly one request and stopped
        // on the empty token.
        assertEquals(listOf<String?>(null), tokens)
    }

    @Test
    fun serviceErrorCarriesCodeAndMessage() = runBlocking {
        val error = assertThrows<MediaTailorException> {
            // assertThrows takes a non-suspending lambda, so the paginated call runs in its own
            // runBlocking; toList is what sends the request.
            runBlocking { client.listLiveSourcesPaginated { sourceLocationName = "missing" }.toList() }
        }
        assertEquals("NotFoundException", error.errorCode)
        assertEquals(404, error.statusCode)
        // Code, status and message must all come from the 404 answer for the unseeded location
        // "missing".
        assertEquals("No resource is at /sourceLocation/missing", error.message)
    }

    @Test
    fun errorBodyThatIsNotJsonStillGivesServiceException() {
        // Port 0 lets the OS choose a free port, read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path answers 502 with an HTML body, so the error body cannot be read as JSON.
        server.createContext("/") { exchange ->
            val body = "<html>bad gateway</html>".toByteArray()
            exchange.sendResponseHeaders(502, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val broken = MediaTailorClient { endpointUrl = "http://127.0.0.1:${server.address.port}" }
            // The empty request builds without error, so the only exception expected is the one
            // raised for the 502 answer.
            val error = assertThrows<MediaTailorException> { runBlocking { broken.listChannels(ListChannelsRequest { }) } }
            assertEquals(502, error.statusCode)
            // The response names no error type, so errorCode stays null while statusCode still
            // carries 502.
            assertNull(error.errorCode)
        } finally {
            // Runs even when an assertion fails, so the port is released; 0 means stop without
            // waiting.
            server.stop(0)
        }
    }

    @Test
    fun nullEntriesAreDroppedAndUnknownMembersSkipped() = runBlocking {
        // Unknown members holding nested arrays and objects must be skipped whole, an explicit
        // null member must read as null, and a null inside a list must be dropped.
        standIn.seed("/alert/a", """{"Unknown": {"Nested": [1, {"x": null}]}, "AlertCode": "C", "AlertMessage": null,
            "RelatedResourceArns": ["arn:1", null, "arn:2"], "ResourceArn": "arn:r", "Extra": [true]}""")
        val alert = client.listAlertsPaginated { resourceArn = "arn:r" }.items().toList().single()
        assertEquals("C", alert.alertCode)
        assertNull(alert.alertMessage)
        assertEquals(listOf("arn:1", "arn:2"), alert.relatedResourceArns)
    }

    @Test
    fun unknownEnumValueBecomesSdkUnknownAndKeepsItsText() = runBlocking {
        // The parent is seeded with an empty object only so that listing under "loc" finds it.
        standIn.seed("/sourceLocation/loc", "{}")
        standIn.seed("/sourceLocation/loc/liveSource/l", """{"HttpPackageConfigurations": [{"Type": "SMOOTH"}]}""")
        val type = client.listLiveSourcesPaginated { sourceLocationName = "loc" }.items().toList().single().httpPackageConfigurations!![0].type
        // SdkUnknown keeps the raw text "SMOOTH" instead of failing the read.
        assertEquals(Type.SdkUnknown("SMOOTH"), type)
        // Round trip: feeding the value text back into fromValue must give an equal SdkUnknown.
        assertEquals(type, Type.fromValue(type!!.value))
    }

    @Test
    fun requiredMemberLeftOutFailsTheBuild() {
        // sourceLocationName is left out, so building the request itself throws
        // IllegalArgumentException, before any request is sent.
        assertThrows<IllegalArgumentException> { ListLiveSourcesRequest { maxResults = 2 } }
    }

    @Test
    fun namesWithSpacesAndSlashesStayOneSegment() = runBlocking {
        // A source location whose key has a space and an encoded slash.
        standIn.seed("/sourceLocation/a b%2Fc", "{}")
        standIn.seed("/sourceLocation/a b%2Fc/liveSource/x y", """{"LiveSourceName": "x y"}""")
        // A decoy under "a b" that the listing would reach if the slash in "a b/c" were sent
        // unencoded, splitting the name into two path segments.
        standIn.seed("/sourceLocation/a b/liveSource/wrong", """{"LiveSourceName": "wrong"}""")
        val items = client.listLiveSourcesPaginated { sourceLocationName = "a b/c" }.items().toList()
        // Only "x y" comes back, so the whole name went out as one segment.
        assertEquals(listOf("x y"), items.map { it.liveSourceName })
    }
}
