/*
 * Defines the public client surface: one suspend method per service operation, a Config that
 * carries the endpoint, and a companion invoke that turns a configuration block into a working
 * client. The invoke runs the block on a new Config.Builder, builds the Config and wraps it in
 * DefaultMediaTailorClient, which callers get back behind the interface. Because Builder.build is
 * internal and Config's constructor is private, code outside the module gets a Config only through
 * this invoke. A block that leaves endpointUrl unset fails inside invoke with an
 * IllegalArgumentException, so no client ever exists without an endpoint.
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
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A client for the MediaTailor service API: one suspend method per operation.
 */
public interface MediaTailorClient {
    /**
     * The operator invoke lets callers write MediaTailorClient { ... } as if calling a
     * constructor, while the concrete implementing class stays internal.
     */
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
        /**
         * requireNotNull runs during construction, so the null check happens once when the client
         * is built rather than on each request, and the stored property is a non-null String from
         * then on.
         */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "A non-null value must be provided for endpointUrl" }

        @SdkDsl
        public class Builder {
            /**
             * Nullable with no default so the check in Config can tell an unset endpoint from a
             * set one; any non-null string passes, including one that is not a valid URL.
             */
            public var endpointUrl: String? = null

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }

    /**
     * Every operation is suspend, so it has to be called from a coroutine, as the example does
     * inside runBlocking.
     */
    public suspend fun createPrefetchSchedule(input: CreatePrefetchScheduleRequest): CreatePrefetchScheduleResponse

    public suspend fun createProgram(input: CreateProgramRequest): CreateProgramResponse

    public suspend fun deleteChannelPolicy(input: DeleteChannelPolicyRequest): DeleteChannelPolicyResponse

    public suspend fun deleteLiveSource(input: DeleteLiveSourceRequest): DeleteLiveSourceResponse

    public suspend fun deleteProgram(input: DeleteProgramRequest): DeleteProgramResponse

    public suspend fun deleteSourceLocation(input: DeleteSourceLocationRequest): DeleteSourceLocationResponse

    public suspend fun deleteVodSource(input: DeleteVodSourceRequest): DeleteVodSourceResponse

    public suspend fun getChannelSchedule(input: GetChannelScheduleRequest): GetChannelScheduleResponse

    public suspend fun listAlerts(input: ListAlertsRequest): ListAlertsResponse

    public suspend fun listChannels(input: ListChannelsRequest): ListChannelsResponse

    public suspend fun listLiveSources(input: ListLiveSourcesRequest): ListLiveSourcesResponse

    public suspend fun listPlaybackConfigurations(input: ListPlaybackConfigurationsRequest): ListPlaybackConfigurationsResponse

    public suspend fun listPrefetchSchedules(input: ListPrefetchSchedulesRequest): ListPrefetchSchedulesResponse

    public suspend fun listSourceLocations(input: ListSourceLocationsRequest): ListSourceLocationsResponse

    public suspend fun listVodSources(input: ListVodSourcesRequest): ListVodSourcesResponse

    public suspend fun putPlaybackConfiguration(input: PutPlaybackConfigurationRequest): PutPlaybackConfigurationResponse

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse

    public suspend fun updateProgram(input: UpdateProgramRequest): UpdateProgramResponse
}
