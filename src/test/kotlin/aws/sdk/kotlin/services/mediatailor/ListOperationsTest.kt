/*
 * Checks that eight MediaTailorClient list operations return records seeded into a
 * MediaTailorStandIn through their paginators, with nested structures, maps, lists, timestamps and
 * enums decoded. Each test seeds three records named a, b and c, then lists with maxResults 2. The
 * paginator must therefore fetch a page of two and then a page of one, and join them in seeded
 * order. Two tests also seed a record under another parent, which the path label or filter must
 * keep out. JUnit builds a fresh instance per test by default, so each test gets its own standIn
 * and client, and close shuts that standIn after the test.
 */
package aws.sdk.kotlin.services.mediatailor

import aws.sdk.kotlin.services.mediatailor.model.Type
import aws.sdk.kotlin.services.mediatailor.paginators.getChannelSchedulePaginated
import aws.sdk.kotlin.services.mediatailor.paginators.items
import aws.sdk.kotlin.services.mediatailor.paginators.listAlertsPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listChannelsPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listLiveSourcesPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listPlaybackConfigurationsPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listPrefetchSchedulesPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listSourceLocationsPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listVodSourcesPaginated
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import standin.MediaTailorStandIn

/** The eight list operations, each through its paginator, three items on pages of two. */
class ListOperationsTest {
    /**
     * Started when the instance is built; the AfterEach method close stops it, so no server
     * outlives its test.
     */
    private val standIn = MediaTailorStandIn.start()
    /**
     * Points the client at standIn's URL, so every call in these tests goes to the seeded data.
     */
    private val client = MediaTailorClient { endpointUrl = standIn.endpointUrl }
    /**
     * Three names with a page size of two guarantee a second page holding exactly one item, "c".
     */
    private val names = listOf("a", "b", "c")

    @AfterEach
    fun close() = standIn.close()

    @Test
    fun listPlaybackConfigurations() = runBlocking {
        // Each seed key is a path with the record's name last; JSON keys use the wire names,
        // including the lowercase "tags".
        names.forEach { standIn.seed("/playbackConfiguration/$it", """{"Name": "$it", "VideoContentSourceUrl": "https://$it", "tags": {"k": "$it"}}""") }
        // Collecting whole responses rather than items keeps the page boundaries visible for the
        // next assertion.
        val pages = client.listPlaybackConfigurationsPaginated { maxResults = 2 }.toList()
        // Pages of 2 and then 1 show that maxResults reached the server and that the second
        // request continued where the first stopped.
        assertEquals(listOf(2, 1), pages.map { it.items!!.size })
        val items = pages.flatMap { it.items!! }
        assertEquals(names, items.map { it.name })
        assertEquals("https://c", items[2].videoContentSourceUrl)
        // Item b must carry its own tag value, so map members are read per record and not shared
        // between items.
        assertEquals(mapOf("k" to "b"), items[1].tags)
    }

    @Test
    fun listLiveSources() = runBlocking {
        // The parent source location is seeded first; RulesTest shows that listing under an
        // unseeded location fails with NotFoundException.
        standIn.seed("/sourceLocation/loc", """{"SourceLocationName": "loc"}""")
        names.forEach {
            // CreationTime is a plain number of epoch seconds, checked below against
            // Instant.fromEpochSeconds.
            standIn.seed("/sourceLocation/loc/liveSource/$it", """{"LiveSourceName": "$it", "SourceLocationName": "loc", "CreationTime": 1700000000,
                "HttpPackageConfigurations": [{"Path": "/$it", "SourceGroup": "g", "Type": "HLS"}]}""")
        }
        // items() flattens the pages into one flow of records, so only order and content are
        // checked here, not page sizes.
        val items = client.listLiveSourcesPaginated { sourceLocationName = "loc"; maxResults = 2 }.items().toList()
        assertEquals(names, items.map { it.liveSourceName })
        assertEquals(Instant.fromEpochSeconds(1700000000), items[0].creationTime)
        assertEquals("/c", items[2].httpPackageConfigurations!![0].path)
        // The wire text "HLS" must map to the enum constant Type.Hls.
        assertEquals(Type.Hls, items[2].httpPackageConfigurations!![0].type)
    }

    @Test
    fun listPrefetchSchedules() = runBlocking {
        names.forEach {
            standIn.seed("/prefetchSchedule/pc/$it", """{"Name": "$it", "PlaybackConfigurationName": "pc", "StreamId": "s-$it",
                "Retrieval": {"EndTime": 1700000100, "DynamicVariables": {"v": "$it"}}}""")
        }
        // A schedule under playback configuration "other" must not appear, because the list is
        // scoped to "pc" by its path label.
        standIn.seed("/prefetchSchedule/other/d", """{"Name": "d"}""")
        val items = client.listPrefetchSchedulesPaginated { playbackConfigurationName = "pc"; maxResults = 2 }.items().toList()
        assertEquals(names, items.map { it.name })
        assertEquals("s-b", items[1].streamId)
        // A timestamp nested two levels down, inside Retrieval, is read as epoch seconds just like
        // a top-level one.
        assertEquals(Instant.fromEpochSeconds(1700000100), items[2].retrieval!!.endTime)
        assertEquals(mapOf("v" to "c"), items[2].retrieval!!.dynamicVariables)
    }

    @Test
    fun getChannelSchedule() = runBlocking {
        standIn.seed("/channel/ch", """{"ChannelName": "ch"}""")
        names.forEach {
            // ApproximateStartTime has a fractional part, so the start time must be read to
            // sub-second precision.
            standIn.seed("/channel/ch/program/$it", """{"ChannelName": "ch", "ProgramName": "$it", "VodSourceName": "v-$it",
                "ApproximateStartTime": 1700000000.5, "ApproximateDurationSeconds": 60}""")
        }
        val items = client.getChannelSchedulePaginated { channelName = "ch"; maxResults = 2 }.items().toList()
        assertEquals(names, items.map { it.programName })
        assertEquals("v-c", items[2].vodSourceName)
        assertEquals(60L, items[0].approximateDurationSeconds)
        // 1700000000.5 must become 1700000000 seconds plus 500_000_000 nanoseconds; comparing the
        // wrapped java.time.Instant checks the nanoseconds directly.
        assertEquals(java.time.Instant.ofEpochSecond(1700000000, 500_000_000), items[1].approximateStartTime!!.value)
    }

    @Test
    fun listChannels() = runBlocking {
        names.forEach {
            standIn.seed("/channel/$it", """{"ChannelName": "$it", "ChannelState": "STOPPED", "Tier": "BASIC",
                "FillerSlate": {"SourceLocationName": "loc", "VodSourceName": "slate-$it"}, "LogConfiguration": {"LogTypes": ["AS_RUN"]}}""")
        }
        val items = client.listChannelsPaginated { maxResults = 2 }.items().toList()
        assertEquals(names, items.map { it.channelName })
        assertEquals("slate-b", items[1].fillerSlate!!.vodSourceName)
        // Tier is compared with a plain String, so this assertion only holds while the member is
        // typed as String and not as an enum.
        assertEquals("BASIC", items[2].tier)
        assertEquals(1, items[0].logConfiguration!!.logTypes!!.size)
    }

    @Test
    fun listSourceLocations() = runBlocking {
        // Each source location nests an HttpConfiguration object whose BaseUrl is checked on the
        // last item.
        names.forEach { standIn.seed("/sourceLocation/$it", """{"SourceLocationName": "$it", "HttpConfiguration": {"BaseUrl": "https://$it"}}""") }
        val items = client.listSourceLocationsPaginated { maxResults = 2 }.items().toList()
        assertEquals(names, items.map { it.sourceLocationName })
        assertEquals("https://c", items[2].httpConfiguration!!.baseUrl)
    }

    @Test
    fun listVodSources() = runBlocking {
        standIn.seed("/sourceLocation/loc", """{"SourceLocationName": "loc"}""")
        names.forEach {
            standIn.seed("/sourceLocation/loc/vodSource/$it", """{"VodSourceName": "$it", "SourceLocationName": "loc",
                "HttpPackageConfigurations": [{"Path": "/$it.mpd", "Type": "DASH"}], "tags": {"t": "$it"}}""")
        }
        val items = client.listVodSourcesPaginated { sourceLocationName = "loc"; maxResults = 2 }.items().toList()
        assertEquals(names, items.map { it.vodSourceName })
        // "DASH" maps to Type.Dash, the second enum constant exercised after Hls.
        assertEquals(Type.Dash, items[1].httpPackageConfigurations!![0].type)
        assertEquals(mapOf("t" to "c"), items[2].tags)
    }

    @Test
    fun listAlerts() = runBlocking {
        names.forEach {
            standIn.seed("/alert/$it", """{"AlertCode": "CODE_$it", "AlertMessage": "m", "ResourceArn": "arn:ch", "RelatedResourceArns": ["arn:$it"]}""")
        }
        // An alert on another resource ARN must be filtered out by resourceArn, leaving exactly
        // the three seeded for "arn:ch".
        standIn.seed("/alert/other", """{"AlertCode": "OTHER", "ResourceArn": "arn:other"}""")
        val items = client.listAlertsPaginated { resourceArn = "arn:ch"; maxResults = 2 }.items().toList()
        assertEquals(listOf("CODE_a", "CODE_b", "CODE_c"), items.map { it.alertCode })
        // RelatedResourceArns is a list member, read as a one-element list for each alert.
        assertEquals(listOf("arn:c"), items[2].relatedResourceArns)
    }
}
