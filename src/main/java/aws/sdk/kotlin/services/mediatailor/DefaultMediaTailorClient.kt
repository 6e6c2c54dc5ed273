package aws.sdk.kotlin.services.mediatailor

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
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Runs each operation's serializer, sends the request to the endpoint and runs its deserializer.
 */
internal class DefaultMediaTailorClient(private val config: MediaTailorClient.Config) : MediaTailorClient {
    private val engine = HttpClientEngine()

    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val call = engine.roundTrip(config.endpointUrl, serializer.serialize(context, input))
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }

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
}
