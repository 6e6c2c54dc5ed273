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

/**
 * A client for the MediaTailor service API: one suspend method per operation.
 */
public interface MediaTailorClient {
    public suspend fun getChannelSchedule(input: GetChannelScheduleRequest): GetChannelScheduleResponse

    public suspend fun listAlerts(input: ListAlertsRequest): ListAlertsResponse

    public suspend fun listChannels(input: ListChannelsRequest): ListChannelsResponse

    public suspend fun listLiveSources(input: ListLiveSourcesRequest): ListLiveSourcesResponse

    public suspend fun listPlaybackConfigurations(input: ListPlaybackConfigurationsRequest): ListPlaybackConfigurationsResponse

    public suspend fun listPrefetchSchedules(input: ListPrefetchSchedulesRequest): ListPrefetchSchedulesResponse

    public suspend fun listSourceLocations(input: ListSourceLocationsRequest): ListSourceLocationsResponse

    public suspend fun listVodSources(input: ListVodSourcesRequest): ListVodSourcesResponse
}
