// Lists what a few paginators page through, against the service stand-in of stubs/standin.
import aws.sdk.kotlin.services.mediatailor.MediaTailorClient
import aws.sdk.kotlin.services.mediatailor.paginators.items
import aws.sdk.kotlin.services.mediatailor.paginators.listChannelsPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listLiveSourcesPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listSourceLocationsPaginated
import kotlinx.coroutines.runBlocking
import standin.MediaTailorStandIn

/**
 * runBlocking gives the suspend client calls and the flow collection below a coroutine to run in,
 * and main returns only after every listing has printed.
 */
fun main() = runBlocking {
    MediaTailorStandIn.start().use { standIn ->
        for (name in listOf("news", "sports", "movies")) {
            standIn.seed("/channel/$name", """{"ChannelName": "$name", "ChannelState": "RUNNING", "PlaybackMode": "LOOP"}""")
        }
        standIn.seed("/sourceLocation/studio", """{"SourceLocationName": "studio", "HttpConfiguration": {"BaseUrl": "https://example.com"}}""")
        for (name in listOf("feed-1", "feed-2", "feed-3")) {
            // Each live source path nests under /sourceLocation/studio, matching the source
            // location seeded just above and the sourceLocationName the last listing asks for.
            standIn.seed("/sourceLocation/studio/liveSource/$name", """{"SourceLocationName": "studio", "LiveSourceName": "$name"}""")
        }

        val client = MediaTailorClient { endpointUrl = standIn.endpointUrl }
        client.listChannelsPaginated { maxResults = 2 }.items().collect { println("channel ${it.channelName}: ${it.channelState}, ${it.playbackMode}") }
        client.listSourceLocationsPaginated { maxResults = 2 }.items().collect { println("source location ${it.sourceLocationName}: ${it.httpConfiguration?.baseUrl}") }
        client.listLiveSourcesPaginated { sourceLocationName = "studio"; maxResults = 2 }.items().collect { println("live source ${it.liveSourceName} in ${it.sourceLocationName}") }
    }
}
