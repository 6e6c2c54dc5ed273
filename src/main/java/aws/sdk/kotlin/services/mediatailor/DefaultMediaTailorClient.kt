/*
 * Implements every client operation the same way: the method builds a new serializer and
 * deserializer for its operation and passes them, with the request, to execute. Execute creates an
 * ExecutionContext, serializes the request with it, sends the result through the client's one
 * engine to config.endpointUrl, and turns the returned call into the response model. There are two
 * execute overloads, and the compiler picks one from the static types of the serializer pair.
 * NonStreaming pairs get the body read for them, while HttpSerialize/HttpDeserialize pairs read it
 * themselves. The Config passed in is fixed for the client's life, so every operation goes to one
 * endpoint.
 */
package aws.sdk.kotlin.services.mediatailor

import aws.sdk.kotlin.services.mediatailor.model.CreatePrefetchScheduleRequest
import aws.sdk.kotlin.services.mediatailor.model.CreatePrefetchScheduleResponse
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramResponse
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyResponse
import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceResponse
import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramResponse
import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationResponse
import aws.sdk.kotlin.services.mediatailor.model.DeleteVodSourceRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteVodSourceResponse
import aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleRequest
import aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleResponse
import aws.sdk.kotlin.services.mediatailor.model.ListAlertsRequest
import aws.sdk.kotlin.services.mediatailor.model.ListAlertsResponse
import aws.sdk.kotlin.services.mediatailor.model.ListChannelsRequest
import aws.sdk.kotlin.services.mediatailor.model.ListChannelsResponse
import aws.sdk.kotlin.services.mediatailor.model.ListLiveSourcesRequest
import aws.sdk.kotlin.services.mediatailor.model.ListLiveSourcesResponse
import aws.sdk.kotlin.services.mediatailor.model.ListPlaybackConfigurationsRequest
import aws.sdk.kotlin.services.mediatailor.model.ListPlaybackConfigurationsResponse
import aws.sdk.kotlin.services.mediatailor.model.ListPrefetchSchedulesRequest
import aws.sdk.kotlin.services.mediatailor.model.ListPrefetchSchedulesResponse
import aws.sdk.kotlin.services.mediatailor.model.ListSourceLocationsRequest
import aws.sdk.kotlin.services.mediatailor.model.ListSourceLocationsResponse
import aws.sdk.kotlin.services.mediatailor.model.ListVodSourcesRequest
import aws.sdk.kotlin.services.mediatailor.model.ListVodSourcesResponse
import aws.sdk.kotlin.services.mediatailor.model.PutPlaybackConfigurationRequest
import aws.sdk.kotlin.services.mediatailor.model.PutPlaybackConfigurationResponse
import aws.sdk.kotlin.services.mediatailor.model.UntagResourceRequest
import aws.sdk.kotlin.services.mediatailor.model.UntagResourceResponse
import aws.sdk.kotlin.services.mediatailor.model.UpdateProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.UpdateProgramResponse
import aws.sdk.kotlin.services.mediatailor.serde.CreatePrefetchScheduleOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.CreatePrefetchScheduleOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.CreateProgramOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.CreateProgramOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteChannelPolicyOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteChannelPolicyOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteLiveSourceOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteLiveSourceOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteProgramOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteProgramOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteSourceLocationOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteSourceLocationOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteVodSourceOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteVodSourceOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.GetChannelScheduleOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.GetChannelScheduleOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.ListAlertsOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.ListAlertsOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.ListChannelsOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.ListChannelsOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.ListLiveSourcesOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.ListLiveSourcesOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.ListPlaybackConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.ListPlaybackConfigurationsOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.ListPrefetchSchedulesOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.ListPrefetchSchedulesOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.ListSourceLocationsOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.ListSourceLocationsOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.ListVodSourcesOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.ListVodSourcesOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.PutPlaybackConfigurationOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.PutPlaybackConfigurationOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.mediatailor.serde.UpdateProgramOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.serde.UpdateProgramOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Runs each operation's serializer, sends the request to the endpoint and runs its deserializer.
 */
internal class DefaultMediaTailorClient(private val config: MediaTailorClient.Config) : MediaTailorClient {
    /**
     * Built once with the client and shared by every operation, so calls made concurrently on one
     * client all go through this same engine instance.
     */
    private val engine = HttpClientEngine()

    /**
     * Works in three steps, in this order. It serializes the input into a request and round-trips
     * it. It then reads the whole response body with readAll and hands both the call and those
     * bytes to the deserializer, whose result is returned as is.
     */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A fresh context per call is passed to both serializer and deserializer, so whatever one
        // stores for the call is seen by the other and nothing carries over to the next operation.
        val context = ExecutionContext()
        val call = engine.roundTrip(config.endpointUrl, serializer.serialize(context, input))
        // The body is read in full here, after roundTrip returns, and given as the third argument,
        // so the deserializer works on a buffered copy and a large body is held in memory at once.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }

    // The older form: the deserializer reads the body itself.
    private suspend fun <I, O> execute(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // Same fresh-context rule as the other overload, but this one passes the call straight
        // through and buffers nothing, so how and when the body is read is left to the
        // deserializer.
        val context = ExecutionContext()
        return deserializer.deserialize(context, engine.roundTrip(config.endpointUrl, serializer.serialize(context, input)))
    }

    /**
     * Each override is a single expression that makes new serializer and deserializer objects on
     * every call, so they carry no state from one request to the next.
     */
    override suspend fun createPrefetchSchedule(input: CreatePrefetchScheduleRequest): CreatePrefetchScheduleResponse =
        execute(input, CreatePrefetchScheduleOperationSerializer(), CreatePrefetchScheduleOperationDeserializer())

    override suspend fun createProgram(input: CreateProgramRequest): CreateProgramResponse =
        execute(input, CreateProgramOperationSerializer(), CreateProgramOperationDeserializer())

    /**
     * The Delete operations take their serializer pairs from the transform package while the
     * others use serde; the execute overload each one reaches follows from which interfaces those
     * classes implement, not from the package.
     */
    override suspend fun deleteChannelPolicy(input: DeleteChannelPolicyRequest): DeleteChannelPolicyResponse =
        execute(input, DeleteChannelPolicyOperationSerializer(), DeleteChannelPolicyOperationDeserializer())

    override suspend fun deleteLiveSource(input: DeleteLiveSourceRequest): DeleteLiveSourceResponse =
        execute(input, DeleteLiveSourceOperationSerializer(), DeleteLiveSourceOperationDeserializer())

    override suspend fun deleteProgram(input: DeleteProgramRequest): DeleteProgramResponse =
        execute(input, DeleteProgramOperationSerializer(), DeleteProgramOperationDeserializer())

    override suspend fun deleteSourceLocation(input: DeleteSourceLocationRequest): DeleteSourceLocationResponse =
        execute(input, DeleteSourceLocationOperationSerializer(), DeleteSourceLocationOperationDeserializer())

    override suspend fun deleteVodSource(input: DeleteVodSourceRequest): DeleteVodSourceResponse =
        execute(input, DeleteVodSourceOperationSerializer(), DeleteVodSourceOperationDeserializer())

    override suspend fun getChannelSchedule(input: GetChannelScheduleRequest): GetChannelScheduleResponse =
        execute(input, GetChannelScheduleOperationSerializer(), GetChannelScheduleOperationDeserializer())

    override suspend fun listAlerts(input: ListAlertsRequest): ListAlertsResponse =
        execute(input, ListAlertsOperationSerializer(), ListAlertsOperationDeserializer())

    override suspend fun listChannels(input: ListChannelsRequest): ListChannelsResponse =
        execute(input, ListChannelsOperationSerializer(), ListChannelsOperationDeserializer())

    override suspend fun listLiveSources(input: ListLiveSourcesRequest): ListLiveSourcesResponse =
        execute(input, ListLiveSourcesOperationSerializer(), ListLiveSourcesOperationDeserializer())

    override suspend fun listPlaybackConfigurations(input: ListPlaybackConfigurationsRequest): ListPlaybackConfigurationsResponse =
        execute(input, ListPlaybackConfigurationsOperationSerializer(), ListPlaybackConfigurationsOperationDeserializer())

    override suspend fun listPrefetchSchedules(input: ListPrefetchSchedulesRequest): ListPrefetchSchedulesResponse =
        execute(input, ListPrefetchSchedulesOperationSerializer(), ListPrefetchSchedulesOperationDeserializer())

    override suspend fun listSourceLocations(input: ListSourceLocationsRequest): ListSourceLocationsResponse =
        execute(input, ListSourceLocationsOperationSerializer(), ListSourceLocationsOperationDeserializer())

    override suspend fun listVodSources(input: ListVodSourcesRequest): ListVodSourcesResponse =
        execute(input, ListVodSourcesOperationSerializer(), ListVodSourcesOperationDeserializer())

    override suspend fun putPlaybackConfiguration(input: PutPlaybackConfigurationRequest): PutPlaybackConfigurationResponse =
        execute(input, PutPlaybackConfigurationOperationSerializer(), PutPlaybackConfigurationOperationDeserializer())

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * None of these methods catch anything, so an exception thrown while serializing, in the
     * engine or while deserializing reaches the caller unchanged.
     */
    override suspend fun updateProgram(input: UpdateProgramRequest): UpdateProgramResponse =
        execute(input, UpdateProgramOperationSerializer(), UpdateProgramOperationDeserializer())
}
