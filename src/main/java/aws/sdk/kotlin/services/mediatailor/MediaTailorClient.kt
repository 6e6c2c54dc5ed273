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
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A client for the MediaTailor service API: one suspend method per operation.
 */
public interface MediaTailorClient {
    public companion object {
        /**
         * Builds a client on the given Config, e.g. MediaTailorClient { endpointUrl = "http://127.0.0.1:8080" }.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): MediaTailorClient =
            DefaultMediaTailorClient(Config.Builder().apply(block).build())
    }

    /**
     * Where the service listens.
     */
    public class Config private constructor(builder: Builder) {
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "A non-null value must be provided for endpointUrl" }

        @SdkDsl
        public class Builder {
            public var endpointUrl: String? = null

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }

    public suspend fun getChannelSchedule(input: GetChannelScheduleRequest): GetChannelScheduleResponse

    public suspend fun listAlerts(input: ListAlertsRequest): ListAlertsResponse

    public suspend fun listChannels(input: ListChannelsRequest): ListChannelsResponse

    public suspend fun listLiveSources(input: ListLiveSourcesRequest): ListLiveSourcesResponse

    public suspend fun listPlaybackConfigurations(input: ListPlaybackConfigurationsRequest): ListPlaybackConfigurationsResponse

    public suspend fun listPrefetchSchedules(input: ListPrefetchSchedulesRequest): ListPrefetchSchedulesResponse

    public suspend fun listSourceLocations(input: ListSourceLocationsRequest): ListSourceLocationsResponse

    public suspend fun listVodSources(input: ListVodSourcesRequest): ListVodSourcesResponse
}
