/*
 * Exercises the five delete operations of MediaTailorClient against a server started for each
 * test. Each test seeds resources by path with standIn.seed, calls one delete through the client
 * and checks what is left. Four tests page through a list operation and compare the remaining
 * names, while the policy test expects a second delete to fail. Names with spaces and slashes
 * check that path labels reach the right resource.
 */
package aws.sdk.kotlin.services.mediatailor

import aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteVodSourceRequest
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.paginators.getChannelSchedulePaginated
import aws.sdk.kotlin.services.mediatailor.paginators.items
import aws.sdk.kotlin.services.mediatailor.paginators.listLiveSourcesPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listSourceLocationsPaginated
import aws.sdk.kotlin.services.mediatailor.paginators.listVodSourcesPaginated
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.MediaTailorStandIn

/** The five delete operations: one of two resources deleted, the list operation shows the other alone. */
class DeleteOperationsTest {
    /**
     * JUnit creates a new test class instance for each test method, so every test starts its own
     * server and client, and close() shuts that server down.
     */
    private val standIn = MediaTailorStandIn.start()
    private val client = MediaTailorClient { endpointUrl = standIn.endpointUrl }

    @AfterEach
    fun close() = standIn.close()

    @Test
    fun deleteProgram() = runBlocking {
        standIn.seed("/channel/ch", "{}")
        listOf("p1", "p 2").forEach { client.createProgram(CreateProgramRequest { channelName = "ch"; programName = it }) }
        client.deleteProgram(DeleteProgramRequest { channelName = "ch"; programName = "p 2" })
        // getChannelSchedulePaginated serves as the listing here, so program names are read back
        // from schedule entries.
        assertEquals(listOf("p1"), client.getChannelSchedulePaginated { channelName = "ch" }.items().toList().map { it.programName })
    }

    @Test
    fun deleteChannelPolicy() = runBlocking {
        standIn.seed("/channel/ch", "{}")
        standIn.seed("/channel/ch/policy", """{"Policy": "{}"}""")
        client.deleteChannelPolicy(DeleteChannelPolicyRequest { channelName = "ch" })
        // The second delete must fail because the first removed the policy. The inner runBlocking
        // is needed because assertThrows takes a non-suspending block.
        val error = assertThrows<MediaTailorException> { runBlocking { client.deleteChannelPolicy(DeleteChannelPolicyRequest { channelName = "ch" }) } }
        assertEquals("NotFoundException", error.errorCode)
        assertEquals("No resource is at /channel/ch/policy", error.message)
    }

    @Test
    fun deleteSourceLocation() = runBlocking {
        // Slashes are seeded as %2F, so "loc/1" is stored as one segment, the form the client must
        // send for the delete to reach it.
        listOf("loc/1", "loc 2").forEach { standIn.seed("/sourceLocation/${it.replace("/", "%2F")}", """{"SourceLocationName": "$it"}""") }
        client.deleteSourceLocation(DeleteSourceLocationRequest { sourceLocationName = "loc/1" })
        assertEquals(listOf("loc 2"), client.listSourceLocationsPaginated { }.items().toList().map { it.sourceLocationName })
    }

    @Test
    fun deleteLiveSource() = runBlocking {
        standIn.seed("/sourceLocation/loc", "{}")
        listOf("a b", "c").forEach { standIn.seed("/sourceLocation/loc/liveSource/$it", """{"LiveSourceName": "$it"}""") }
        // Deletes the name containing a space, so the remaining list shows the encoded path
        // reached "a b" and left "c".
        client.deleteLiveSource(DeleteLiveSourceRequest { sourceLocationName = "loc"; liveSourceName = "a b" })
        assertEquals(listOf("c"), client.listLiveSourcesPaginated { sourceLocationName = "loc" }.items().toList().map { it.liveSourceName })
    }

    @Test
    fun deleteVodSource() = runBlocking {
        standIn.seed("/sourceLocation/loc", "{}")
        listOf("a b", "c").forEach { standIn.seed("/sourceLocation/loc/vodSource/$it", """{"VodSourceName": "$it"}""") }
        // Unlike the live-source test, this deletes the plain name "c" and expects "a b" to
        // remain.
        client.deleteVodSource(DeleteVodSourceRequest { sourceLocationName = "loc"; vodSourceName = "c" })
        assertEquals(listOf("a b"), client.listVodSourcesPaginated { sourceLocationName = "loc" }.items().toList().map { it.vodSourceName })
    }
}
