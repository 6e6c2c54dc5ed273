/*
 * Tests the write operations putPlaybackConfiguration, untagResource, createPrefetchSchedule,
 * createProgram and updateProgram against a fresh MediaTailorStandIn per test. Each test checks
 * that the response echoes what was sent: nested structures, a map of maps, enums including an
 * SdkUnknown one, timestamps, and lists of ad breaks. Where a list operation covers the written
 * record, the test also reads it back and matches its ARN, showing the write was stored and not
 * only echoed. The shared fixtures playbackConfiguration and adBreaks are rebuilt with each test
 * instance. Names that contain spaces or a slash exercise path-label encoding on writes.
 */
package aws.sdk.kotlin.services.mediatailor

import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.sdk.kotlin.services.mediatailor.model.AvailMatchingCriteria
import aws.sdk.kotlin.services.mediatailor.model.CreatePrefetchScheduleRequest
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.InsertionMode
import aws.sdk.kotlin.services.mediatailor.model.KeyValuePair
import aws.sdk.kotlin.services.mediatailor.model.MessageType
import aws.sdk.kotlin.services.mediatailor.model.Method
import aws.sdk.kotlin.services.mediatailor.model.Mode
import aws.sdk.kotlin.services.mediatailor.model.Operator
import aws.sdk.kotlin.services.mediatailor.model.PrefetchConsumption
import aws.sdk.kotlin.services.mediatailor.model.PrefetchRetrieval
import aws.sdk.kotlin.services.mediatailor.model.PrefetchScheduleType
import aws.sdk.kotlin.services.mediatailor.model.PutPlaybackConfigurationRequest
import aws.sdk.kotlin.services.mediatailor.model.RelativePosition
import aws.sdk.kotlin.services.mediatailor.model.ScheduleConfiguration
import aws.sdk.kotlin.services.mediatailor.model.SegmentationDescriptor
import aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage
import aws.sdk.kotlin.services.mediatailor.model.TimeSignalMessage
import aws.sdk.kotlin.services.mediatailor.model.Transition
import aws.sdk.kotlin.services.mediatailor.model.UntagResourceRequest
import aws.sdk.kotlin.services.mediatailor.model.UpdateProgramRequest
import aws.sdk.kotlin.services.mediatailor.paginators.getChannelSchedulePaginated
import aws.sdk.kotlin.services.mediatailor.paginators.items
import aws.sdk.kotlin.services.mediatailor.paginators.listPlaybackConfigurationsPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listPrefetchSchedulesPaginated
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import standin.MediaTailorStandIn

/** The five write operations, each read back through a list operation where one lists what it wrote. */
class WriteOperationsTest {
    private val standIn = MediaTailorStandIn.start()
    private val client = MediaTailorClient { endpointUrl = standIn.endpointUrl }

    @AfterEach
    fun close() = standIn.close()

    /**
     * Built once per test instance through the request's builder DSL; blocks such as
     * availSuppression { } build the nested structures in place.
     */
    private val playbackConfiguration = PutPlaybackConfigurationRequest {
        // The name contains a space and is sent in the request path.
        name = "pc 1"
        insertionMode = InsertionMode.PlayerSelect
        videoContentSourceUrl = "https://origin"
        personalizationThresholdSeconds = 3
        // Three tags let untagResource remove two and leave exactly one, env.
        tags = mapOf("team" to "ads", "env" to "test", "cost" to "x")
        // A map whose values are themselves maps, checked intact in the response.
        configurationAliases = mapOf("player_params.env" to mapOf("dev" to "d", "prod" to "p"))
        availSuppression { mode = Mode.BehindLiveEdge; value = "00:00:30" }
        bumper { startUrl = "https://start" }
        dashConfiguration { mpdLocation = "EMT_DEFAULT" }
        // A builder nested inside a nested block: HttpRequest sits within
        // adDecisionServerConfiguration.
        adDecisionServerConfiguration { httpRequest = aws.sdk.kotlin.services.mediatailor.model.HttpRequest { method = Method.Post; headers = mapOf("h" to "v") } }
    }

    @Test
    fun putPlaybackConfiguration() = runBlocking {
        val response = client.putPlaybackConfiguration(playbackConfiguration)
        assertEquals("pc 1", response.name)
        assertEquals(InsertionMode.PlayerSelect, response.insertionMode)
        // The inner map must come back under its dotted key "player_params.env" unchanged.
        assertEquals(mapOf("dev" to "d", "prod" to "p"), response.configurationAliases!!["player_params.env"])
        assertEquals(Mode.BehindLiveEdge, response.availSuppression!!.mode)
        assertEquals(Method.Post, response.adDecisionServerConfiguration!!.httpRequest!!.method)
        assertEquals(mapOf("h" to "v"), response.adDecisionServerConfiguration!!.httpRequest!!.headers)
        assertEquals("EMT_DEFAULT", response.dashConfiguration!!.mpdLocation)
        // The integer threshold 3 must come back as sent.
        assertEquals(3, response.personalizationThresholdSeconds)

        // single() fails unless exactly one configuration exists, and the matching ARN shows the
        // listed record is the one just written.
        val listed = client.listPlaybackConfigurationsPaginated { }.items().toList().single()
        assertEquals(response.playbackConfigurationArn, listed.playbackConfigurationArn)
        assertEquals("https://origin", listed.videoContentSourceUrl)
    }

    @Test
    fun untagResource() = runBlocking {
        val arn = client.putPlaybackConfiguration(playbackConfiguration).playbackConfigurationArn!!
        // Removes "team" and "cost" from the three tags set by the fixture.
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("team", "cost") })
        // Only {"env": "test"} may remain, read back through the list operation rather than the
        // untag response.
        assertEquals(mapOf("env" to "test"), client.listPlaybackConfigurationsPaginated { }.items().toList().single().tags)
    }

    @Test
    fun createPrefetchSchedule() = runBlocking {
        val response = client.createPrefetchSchedule(CreatePrefetchScheduleRequest {
            // No playback configuration named "pc" is seeded; the test expects the schedule to be
            // created without one.
            playbackConfigurationName = "pc"
            // A slash inside a name that is echoed back and read again by listing under "pc".
            name = "morning/1"
            scheduleType = PrefetchScheduleType.Single
            streamId = "s1"
            consumption = PrefetchConsumption {
                endTime = Instant.fromEpochSeconds(1700003600)
                availMatchingCriteria = listOf(
                    AvailMatchingCriteria { dynamicVariable = "scte.event_id"; operator = Operator.Equals },
                    AvailMatchingCriteria { dynamicVariable = "session.id"; operator = Operator.SdkUnknown("LIKE") },
                )
            }
            // The retrieval end time (1700000000) differs from the consumption end time
            // (1700003600), so the two timestamps cannot be swapped unnoticed.
            retrieval = PrefetchRetrieval { endTime = Instant.fromEpochSeconds(1700000000); dynamicVariables = mapOf("a" to "1") }
        })
        assertEquals("morning/1", response.name)
        assertEquals("pc", response.playbackConfigurationName)
        assertEquals(PrefetchScheduleType.Single, response.scheduleType)
        assertEquals(Instant.fromEpochSeconds(1700003600), response.consumption!!.endTime)
        // List order is kept: the known operator first, then the unknown one.
        assertEquals(listOf(Operator.Equals, Operator.SdkUnknown("LIKE")), response.consumption!!.availMatchingCriteria!!.map { it.operator })

        // Listing by playbackConfigurationName finds the one schedule; its retrieval map must read
        // back as {"a": "1"}.
        val listed = client.listPrefetchSchedulesPaginated { playbackConfigurationName = "pc" }.items().toList().single()
        assertEquals(response.arn, listed.arn)
        assertEquals(mapOf("a" to "1"), listed.retrieval!!.dynamicVariables)
    }

    /**
     * Two ad breaks of different message types: a splice insert at 1000 ms and a time signal at
     * 5000 ms.
     */
    private val adBreaks = listOf(
        AdBreak {
            offsetMillis = 1000
            messageType = MessageType.SpliceInsert
            spliceInsertMessage = SpliceInsertMessage { spliceEventId = 7; availNum = 1 }
            // Two metadata pairs, whose key order is checked after createProgram.
            adBreakMetadata = listOf(KeyValuePair { key = "k1"; value = "v1" }, KeyValuePair { key = "k2"; value = "v2" })
        },
        AdBreak {
            offsetMillis = 5000
            messageType = MessageType.TimeSignal
            timeSignalMessage = TimeSignalMessage {
                // segmentationTypeId 52 is checked after updateProgram to find which ad break
                // ended up first.
                segmentationDescriptors = listOf(SegmentationDescriptor { segmentationTypeId = 52; segmentationUpid = "0x01" })
            }
        },
    )

    @Test
    fun createProgram() = runBlocking {
        // The channel is seeded first; the program is then created under it.
        standIn.seed("/channel/ch", """{"ChannelName": "ch"}""")
        val response = client.createProgram(CreateProgramRequest {
            channelName = "ch"
            programName = "p 1"
            // The source location "loc" and VOD source "vod" are not seeded; only the channel is.
            sourceLocationName = "loc"
            vodSourceName = "vod"
            // The label is needed because a bare adBreaks inside the builder means the builder's
            // own property, which would assign it to itself.
            adBreaks = this@WriteOperationsTest.adBreaks
            scheduleConfiguration = ScheduleConfiguration { transition = Transition { relativePosition = RelativePosition.AfterProgram; type = "RELATIVE" } }
        })
        assertEquals("p 1", response.programName)
        // Compares whole AdBreak lists, so every nested member of both breaks must survive the
        // round trip.
        assertEquals(adBreaks, response.adBreaks)
        assertEquals(listOf("k1", "k2"), response.adBreaks!![0].adBreakMetadata!!.map { it.key })

        // getChannelSchedule lists the program just created, and single() requires it to be the
        // only entry.
        val entry = client.getChannelSchedulePaginated { channelName = "ch" }.items().toList().single()
        assertEquals(response.arn, entry.arn)
        assertEquals("vod", entry.vodSourceName)
    }

    @Test
    fun updateProgram() = runBlocking {
        standIn.seed("/channel/ch", """{"ChannelName": "ch"}""")
        // Created with only the first ad break, at 1000 ms.
        client.createProgram(CreateProgramRequest { channelName = "ch"; programName = "p"; vodSourceName = "vod"; adBreaks = this@WriteOperationsTest.adBreaks.take(1) })
        // The update sends both breaks reversed and no vodSourceName.
        val response = client.updateProgram(UpdateProgramRequest { channelName = "ch"; programName = "p"; adBreaks = this@WriteOperationsTest.adBreaks.reversed() })
        // Order follows the update, 5000 before 1000, so the list was replaced rather than merged
        // or sorted.
        assertEquals(listOf(5000L, 1000L), response.adBreaks!!.map { it.offsetMillis })
        // "vod" comes from the create call, so a member left out of the update keeps its earlier
        // value.
        assertEquals("vod", response.vodSourceName)
        // The first break is now the time signal one, whose descriptor carries segmentationTypeId
        // 52.
        assertEquals(52, response.adBreaks!![0].timeSignalMessage!!.segmentationDescriptors!![0].segmentationTypeId)
    }
}
