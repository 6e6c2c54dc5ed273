package aws.sdk.kotlin.services.mediatailor.paginators

import aws.sdk.kotlin.services.mediatailor.MediaTailorClient
import aws.sdk.kotlin.services.mediatailor.model.Alert
import aws.sdk.kotlin.services.mediatailor.model.Channel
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
import aws.sdk.kotlin.services.mediatailor.model.LiveSource
import aws.sdk.kotlin.services.mediatailor.model.PlaybackConfiguration
import aws.sdk.kotlin.services.mediatailor.model.PrefetchSchedule
import aws.sdk.kotlin.services.mediatailor.model.ScheduleEntry
import aws.sdk.kotlin.services.mediatailor.model.SourceLocation
import aws.sdk.kotlin.services.mediatailor.model.VodSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

/**
 * Retrieves a paginated flow of [GetChannelScheduleResponse] by making calls to the paginated operation
 * [getChannelSchedule].

 * @param initialRequest the initial [GetChannelScheduleRequest] to use
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.getChannelSchedulePaginated(initialRequest: GetChannelScheduleRequest): Flow<GetChannelScheduleResponse> = flow {
    // Starting from the caller's nextToken lets a listing resume part-way through. This flow is
    // cold: no request is sent until it is collected, and each new collection starts again from
    // this same token.
    var cursor = initialRequest.nextToken
    // Starts as true so the first page is always requested, even when the starting cursor is null.
    var hasNext = true
    while(hasNext) {
        // Copying initialRequest keeps every other field the same on every page; only nextToken
        // changes between requests.
        val req = GetChannelScheduleRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        // If this call throws, the exception reaches the collector and no more pages are
        // requested. Pages emitted before the failure have already been delivered.
        val result = getChannelSchedule(req)
        cursor = result.nextToken
        // A null token and an empty string both end the loop, so an empty token is never sent back
        // as a cursor.
        hasNext = !cursor.isNullOrEmpty()
        // The next-page decision is made before emitting. emit suspends until the collector has
        // handled this page, so a collector that stops early, for example with take(1), cancels
        // the loop before another request goes out.
        emit(result)
    }
}

/**
 * Retrieves a paginated flow of [GetChannelScheduleResponse] by making calls to the paginated operation
 * [getChannelSchedule].
 *
 * @param block a builder block to construct the initial [GetChannelScheduleRequest.Builder] request for the first page
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.getChannelSchedulePaginated(block: GetChannelScheduleRequest.Builder.() -> Unit): Flow<GetChannelScheduleResponse> {
    // The block runs once, here at call time, not when the flow is collected. Later changes to
    // variables it captured do not reach the request.
    val builder = GetChannelScheduleRequest.Builder()
    block(builder)
    return getChannelSchedulePaginated(builder.build())
}

/**
 * Transforms a [GetChannelScheduleResponse] flow into a flow of its [ScheduleEntry] items
 */
@JvmName("getChannelScheduleResponseScheduleEntry")
public fun Flow<GetChannelScheduleResponse>.items(): Flow<ScheduleEntry> = transform {
    // A page with null items contributes nothing, and the upstream flow still moves on to the next
    // page. The @JvmName above is required because every items() extension in this file has the
    // same JVM signature after erasure.
    if (it.items != null) {
        // Items come out in page order and then in request order. Nothing is deduplicated.
        for (value in it.items) {
            emit(value)
        }
    }
}

/**
 * Retrieves a paginated flow of [ListAlertsResponse] by making calls to the paginated operation
 * [listAlerts].

 * @param initialRequest the initial [ListAlertsRequest] to use
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listAlertsPaginated(initialRequest: ListAlertsRequest): Flow<ListAlertsResponse> = flow {
    // Same paging loop as getChannelSchedulePaginated: resume from the caller's token, copy the
    // other fields, and stop on a null or empty token.
    var cursor = initialRequest.nextToken
    var hasNext = true
    while(hasNext) {
        val req = ListAlertsRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listAlerts(req)
        cursor = result.nextToken
        // Computed before emit so a collector that stops early prevents the next listAlerts call.
        hasNext = !cursor.isNullOrEmpty()
        emit(result)
    }
}

/**
 * Retrieves a paginated flow of [ListAlertsResponse] by making calls to the paginated operation
 * [listAlerts].
 *
 * @param block a builder block to construct the initial [ListAlertsRequest.Builder] request for the first page
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listAlertsPaginated(block: ListAlertsRequest.Builder.() -> Unit): Flow<ListAlertsResponse> {
    // The block is applied once, eagerly; only the request it builds is reused for each page.
    val builder = ListAlertsRequest.Builder()
    block(builder)
    return listAlertsPaginated(builder.build())
}

/**
 * Transforms a [ListAlertsResponse] flow into a flow of its [Alert] items
 */
@JvmName("listAlertsResponseAlert")
public fun Flow<ListAlertsResponse>.items(): Flow<Alert> = transform {
    // Null items on a page yield no alerts, and paging is unaffected.
    if (it.items != null) {
        for (value in it.items) {
            emit(value)
        }
    }
}

/**
 * Retrieves a paginated flow of [ListChannelsResponse] by making calls to the paginated operation
 * [listChannels].

 * @param initialRequest the initial [ListChannelsRequest] to use
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listChannelsPaginated(initialRequest: ListChannelsRequest = ListChannelsRequest {  }): Flow<ListChannelsResponse> = flow {
    // Default arguments are evaluated on each call, so every call without arguments gets a fresh
    // empty request and lists from the first page.
    var cursor = initialRequest.nextToken
    var hasNext = true
    while(hasNext) {
        val req = ListChannelsRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listChannels(req)
        cursor = result.nextToken
        hasNext = !cursor.isNullOrEmpty()
        emit(result)
    }
}

/**
 * Retrieves a paginated flow of [ListChannelsResponse] by making calls to the paginated operation
 * [listChannels].
 *
 * @param block a builder block to construct the initial [ListChannelsRequest.Builder] request for the first page
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listChannelsPaginated(block: ListChannelsRequest.Builder.() -> Unit): Flow<ListChannelsResponse> {
    val builder = ListChannelsRequest.Builder()
    block(builder)
    return listChannelsPaginated(builder.build())
}

/**
 * Transforms a [ListChannelsResponse] flow into a flow of its [Channel] items
 */
@JvmName("listChannelsResponseChannel")
public fun Flow<ListChannelsResponse>.items(): Flow<Channel> = transform {
    if (it.items != null) {
        for (value in it.items) {
            emit(value)
        }
    }
}

/**
 * Retrieves a paginated flow of [ListLiveSourcesResponse] by making calls to the paginated operation
 * [listLiveSources].

 * @param initialRequest the initial [ListLiveSourcesRequest] to use
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listLiveSourcesPaginated(initialRequest: ListLiveSourcesRequest): Flow<ListLiveSourcesResponse> = flow {
    // Resumes from the caller's nextToken. Each page copies the rest of initialRequest unchanged.
    var cursor = initialRequest.nextToken
    var hasNext = true
    while(hasNext) {
        val req = ListLiveSourcesRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listLiveSources(req)
        cursor = result.nextToken
        // An empty token ends paging just like a missing one.
        hasNext = !cursor.isNullOrEmpty()
        emit(result)
    }
}

/**
 * Retrieves a paginated flow of [ListLiveSourcesResponse] by making calls to the paginated operation
 * [listLiveSources].
 *
 * @param block a builder block to construct the initial [ListLiveSourcesRequest.Builder] request for the first page
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listLiveSourcesPaginated(block: ListLiveSourcesRequest.Builder.() -> Unit): Flow<ListLiveSourcesResponse> {
    val builder = ListLiveSourcesRequest.Builder()
    block(builder)
    return listLiveSourcesPaginated(builder.build())
}

/**
 * Transforms a [ListLiveSourcesResponse] flow into a flow of its [LiveSource] items
 */
@JvmName("listLiveSourcesResponseLiveSource")
public fun Flow<ListLiveSourcesResponse>.items(): Flow<LiveSource> = transform {
    if (it.items != null) {
        for (value in it.items) {
            emit(value)
        }
    }
}

/**
 * Retrieves a paginated flow of [ListPlaybackConfigurationsResponse] by making calls to the paginated operation
 * [listPlaybackConfigurations].

 * @param initialRequest the initial [ListPlaybackConfigurationsRequest] to use
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listPlaybackConfigurationsPaginated(initialRequest: ListPlaybackConfigurationsRequest = ListPlaybackConfigurationsRequest {  }): Flow<ListPlaybackConfigurationsResponse> = flow {
    // An empty default request lists all playback configurations. A caller-supplied nextToken
    // resumes from that point instead.
    var cursor = initialRequest.nextToken
    var hasNext = true
    while(hasNext) {
        val req = ListPlaybackConfigurationsRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listPlaybackConfigurations(req)
        cursor = result.nextToken
        // Paging stops once the service returns no token or an empty one.
        hasNext = !cursor.isNullOrEmpty()
        emit(result)
    }
}

/**
 * Retrieves a paginated flow of [ListPlaybackConfigurationsResponse] by making calls to the paginated operation
 * [listPlaybackConfigurations].
 *
 * @param block a builder block to construct the initial [ListPlaybackConfigurationsRequest.Builder] request for the first page
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listPlaybackConfigurationsPaginated(block: ListPlaybackConfigurationsRequest.Builder.() -> Unit): Flow<ListPlaybackConfigurationsResponse> {
    val builder = ListPlaybackConfigurationsRequest.Builder()
    block(builder)
    return listPlaybackConfigurationsPaginated(builder.build())
}

/**
 * Transforms a [ListPlaybackConfigurationsResponse] flow into a flow of its [PlaybackConfiguration] items
 */
@JvmName("listPlaybackConfigurationsResponsePlaybackConfiguration")
public fun Flow<ListPlaybackConfigurationsResponse>.items(): Flow<PlaybackConfiguration> = transform {
    if (it.items != null) {
        for (value in it.items) {
            emit(value)
        }
    }
}

/**
 * Retrieves a paginated flow of [ListPrefetchSchedulesResponse] by making calls to the paginated operation
 * [listPrefetchSchedules].

 * @param initialRequest the initial [ListPrefetchSchedulesRequest] to use
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listPrefetchSchedulesPaginated(initialRequest: ListPrefetchSchedulesRequest): Flow<ListPrefetchSchedulesResponse> = flow {
    // Same loop shape: at least one request is made, and the cursor comes from the previous
    // response.
    var cursor = initialRequest.nextToken
    var hasNext = true
    while(hasNext) {
        val req = ListPrefetchSchedulesRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listPrefetchSchedules(req)
        cursor = result.nextToken
        // Checked before emit so cancellation by the collector stops further requests.
        hasNext = !cursor.isNullOrEmpty()
        emit(result)
    }
}

/**
 * Retrieves a paginated flow of [ListPrefetchSchedulesResponse] by making calls to the paginated operation
 * [listPrefetchSchedules].
 *
 * @param block a builder block to construct the initial [ListPrefetchSchedulesRequest.Builder] request for the first page
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listPrefetchSchedulesPaginated(block: ListPrefetchSchedulesRequest.Builder.() -> Unit): Flow<ListPrefetchSchedulesResponse> {
    val builder = ListPrefetchSchedulesRequest.Builder()
    block(builder)
    return listPrefetchSchedulesPaginated(builder.build())
}

/**
 * Transforms a [ListPrefetchSchedulesResponse] flow into a flow of its [PrefetchSchedule] items
 */
@JvmName("listPrefetchSchedulesResponsePrefetchSchedule")
public fun Flow<ListPrefetchSchedulesResponse>.items(): Flow<PrefetchSchedule> = transform {
    if (it.items != null) {
        for (value in it.items) {
            emit(value)
        }
    }
}

/**
 * Retrieves a paginated flow of [ListSourceLocationsResponse] by making calls to the paginated operation
 * [listSourceLocations].

 * @param initialRequest the initial [ListSourceLocationsRequest] to use
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listSourceLocationsPaginated(initialRequest: ListSourceLocationsRequest = ListSourceLocationsRequest {  }): Flow<ListSourceLocationsResponse> = flow {
    // Called with no arguments, this starts from the first page of source locations.
    var cursor = initialRequest.nextToken
    var hasNext = true
    while(hasNext) {
        val req = ListSourceLocationsRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listSourceLocations(req)
        cursor = result.nextToken
        // Null or empty token ends the flow after this page is emitted.
        hasNext = !cursor.isNullOrEmpty()
        emit(result)
    }
}

/**
 * Retrieves a paginated flow of [ListSourceLocationsResponse] by making calls to the paginated operation
 * [listSourceLocations].
 *
 * @param block a builder block to construct the initial [ListSourceLocationsRequest.Builder] request for the first page
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listSourceLocationsPaginated(block: ListSourceLocationsRequest.Builder.() -> Unit): Flow<ListSourceLocationsResponse> {
    val builder = ListSourceLocationsRequest.Builder()
    block(builder)
    return listSourceLocationsPaginated(builder.build())
}

/**
 * Transforms a [ListSourceLocationsResponse] flow into a flow of its [SourceLocation] items
 */
@JvmName("listSourceLocationsResponseSourceLocation")
public fun Flow<ListSourceLocationsResponse>.items(): Flow<SourceLocation> = transform {
    if (it.items != null) {
        for (value in it.items) {
            emit(value)
        }
    }
}

/**
 * Retrieves a paginated flow of [ListVodSourcesResponse] by making calls to the paginated operation
 * [listVodSources].

 * @param initialRequest the initial [ListVodSourcesRequest] to use
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listVodSourcesPaginated(initialRequest: ListVodSourcesRequest): Flow<ListVodSourcesResponse> = flow {
    // Each collection restarts from initialRequest.nextToken; earlier collections leave no state
    // behind.
    var cursor = initialRequest.nextToken
    var hasNext = true
    while(hasNext) {
        val req = ListVodSourcesRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listVodSources(req)
        cursor = result.nextToken
        // Paging ends on a null or empty token; any other value is sent back unchanged as the next
        // cursor.
        hasNext = !cursor.isNullOrEmpty()
        emit(result)
    }
}

/**
 * Retrieves a paginated flow of [ListVodSourcesResponse] by making calls to the paginated operation
 * [listVodSources].
 *
 * @param block a builder block to construct the initial [ListVodSourcesRequest.Builder] request for the first page
 * @return the paginated [Flow] of results
 */
public fun MediaTailorClient.listVodSourcesPaginated(block: ListVodSourcesRequest.Builder.() -> Unit): Flow<ListVodSourcesResponse> {
    val builder = ListVodSourcesRequest.Builder()
    block(builder)
    return listVodSourcesPaginated(builder.build())
}

/**
 * Transforms a [ListVodSourcesResponse] flow into a flow of its [VodSource] items
 */
@JvmName("listVodSourcesResponseVodSource")
public fun Flow<ListVodSourcesResponse>.items(): Flow<VodSource> = transform {
    // Pages with null items are skipped without ending the flow.
    if (it.items != null) {
        for (value in it.items) {
            emit(value)
        }
    }
}
