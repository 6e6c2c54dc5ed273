/*
 * Models a closed set of event-type strings as a sealed class whose singleton objects each pair a
 * wire string in `value` with a Kotlin-style name from `toString`. Strings from outside enter
 * through `fromValue`, which maps each known wire string to its singleton and wraps any other
 * string in `SdkUnknown`, so no input string is rejected or lost. `values()` returns the fixed
 * list of known singletons for callers that need to enumerate them. Adding a type means updating
 * three places that must agree: a new object, a new `fromValue` branch and a new entry in the
 * `values` list.
 */
package aws.sdk.kotlin.services.mediatailor.model

/**
 * Sealed, so its direct subclasses are fixed to the ones nested here. A `when` over an instance
 * can therefore be exhaustive by listing every object plus `SdkUnknown`, and the compiler flags
 * such a `when` once a new subclass is added.
 */
public sealed class AdsInteractionExcludeEventType {
    /**
     * This is the exact string used on the wire. `fromValue(x.value)` returns `x` again for each
     * named object, and for an `SdkUnknown` whose string matches no branch it returns an equal
     * `SdkUnknown`, because that case keeps the raw string as its value.
     */
    public abstract val value: kotlin.String

    /**
     * Each known type is an `object`, so there is exactly one instance per type and `==` and `===`
     * agree. Every object below repeats this shape: an upper-snake-case `value` and a `toString`
     * that returns the object's own Kotlin name.
     */
    public object AdMarkerFound : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "AD_MARKER_FOUND"

        /**
         * `toString` gives the Kotlin name, not the wire string. Printing `AdMarkerFound` shows
         * "AdMarkerFound", while serialising must read `value` to get "AD_MARKER_FOUND".
         */
        override fun toString(): kotlin.String = "AdMarkerFound"
    }

    public object BeaconFired : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "BEACON_FIRED"

        override fun toString(): kotlin.String = "BeaconFired"
    }

    public object EmptyVastResponse : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "EMPTY_VAST_RESPONSE"

        override fun toString(): kotlin.String = "EmptyVastResponse"
    }

    public object EmptyVmapResponse : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "EMPTY_VMAP_RESPONSE"

        override fun toString(): kotlin.String = "EmptyVmapResponse"
    }

    public object ErrorAdsInvalidResponse : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_ADS_INVALID_RESPONSE"

        override fun toString(): kotlin.String = "ErrorAdsInvalidResponse"
    }

    public object ErrorAdsIo : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_ADS_IO"

        override fun toString(): kotlin.String = "ErrorAdsIo"
    }

    public object ErrorAdsResponseParse : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_ADS_RESPONSE_PARSE"

        override fun toString(): kotlin.String = "ErrorAdsResponseParse"
    }

    public object ErrorAdsResponseUnknownRootElement : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_ADS_RESPONSE_UNKNOWN_ROOT_ELEMENT"

        override fun toString(): kotlin.String = "ErrorAdsResponseUnknownRootElement"
    }

    public object ErrorAdsTimeout : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_ADS_TIMEOUT"

        override fun toString(): kotlin.String = "ErrorAdsTimeout"
    }

    public object ErrorDisallowedHost : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_DISALLOWED_HOST"

        override fun toString(): kotlin.String = "ErrorDisallowedHost"
    }

    public object ErrorFiringBeaconFailed : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_FIRING_BEACON_FAILED"

        override fun toString(): kotlin.String = "ErrorFiringBeaconFailed"
    }

    public object ErrorPersonalizationDisabled : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_PERSONALIZATION_DISABLED"

        override fun toString(): kotlin.String = "ErrorPersonalizationDisabled"
    }

    /**
     * This is an ordinary known member whose wire string is "ERROR_UNKNOWN", and it is unrelated
     * to `SdkUnknown`. `fromValue("ERROR_UNKNOWN")` returns this object, while a string with no
     * branch, such as "SOME_NEW_EVENT", becomes `SdkUnknown("SOME_NEW_EVENT")`.
     */
    public object ErrorUnknown : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_UNKNOWN"

        override fun toString(): kotlin.String = "ErrorUnknown"
    }

    public object ErrorUnknownHost : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_UNKNOWN_HOST"

        override fun toString(): kotlin.String = "ErrorUnknownHost"
    }

    public object ErrorVastInvalidMediaFile : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_INVALID_MEDIA_FILE"

        override fun toString(): kotlin.String = "ErrorVastInvalidMediaFile"
    }

    public object ErrorVastInvalidVastAdTagUri : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_INVALID_VAST_AD_TAG_URI"

        override fun toString(): kotlin.String = "ErrorVastInvalidVastAdTagUri"
    }

    public object ErrorVastMissingCreatives : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_MISSING_CREATIVES"

        override fun toString(): kotlin.String = "ErrorVastMissingCreatives"
    }

    public object ErrorVastMissingImpression : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_MISSING_IMPRESSION"

        override fun toString(): kotlin.String = "ErrorVastMissingImpression"
    }

    public object ErrorVastMissingMediafiles : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_MISSING_MEDIAFILES"

        override fun toString(): kotlin.String = "ErrorVastMissingMediafiles"
    }

    public object ErrorVastMissingOverlays : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_MISSING_OVERLAYS"

        override fun toString(): kotlin.String = "ErrorVastMissingOverlays"
    }

    public object ErrorVastMultipleLinear : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_MULTIPLE_LINEAR"

        override fun toString(): kotlin.String = "ErrorVastMultipleLinear"
    }

    public object ErrorVastMultipleTrackingEvents : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_MULTIPLE_TRACKING_EVENTS"

        override fun toString(): kotlin.String = "ErrorVastMultipleTrackingEvents"
    }

    public object ErrorVastRedirectEmptyResponse : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_REDIRECT_EMPTY_RESPONSE"

        override fun toString(): kotlin.String = "ErrorVastRedirectEmptyResponse"
    }

    public object ErrorVastRedirectFailed : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_REDIRECT_FAILED"

        override fun toString(): kotlin.String = "ErrorVastRedirectFailed"
    }

    public object ErrorVastRedirectMultipleVast : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "ERROR_VAST_REDIRECT_MULTIPLE_VAST"

        override fun toString(): kotlin.String = "ErrorVastRedirectMultipleVast"
    }

    public object FilledAvail : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "FILLED_AVAIL"

        override fun toString(): kotlin.String = "FilledAvail"
    }

    public object FilledOverlayAvail : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "FILLED_OVERLAY_AVAIL"

        override fun toString(): kotlin.String = "FilledOverlayAvail"
    }

    public object InterstitialVodFailure : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "INTERSTITIAL_VOD_FAILURE"

        override fun toString(): kotlin.String = "InterstitialVodFailure"
    }

    public object InterstitialVodSuccess : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "INTERSTITIAL_VOD_SUCCESS"

        override fun toString(): kotlin.String = "InterstitialVodSuccess"
    }

    public object MakingAdsRequest : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "MAKING_ADS_REQUEST"

        override fun toString(): kotlin.String = "MakingAdsRequest"
    }

    public object ModifiedTargetUrl : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "MODIFIED_TARGET_URL"

        override fun toString(): kotlin.String = "ModifiedTargetUrl"
    }

    public object NonAdMarkerFound : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "NON_AD_MARKER_FOUND"

        override fun toString(): kotlin.String = "NonAdMarkerFound"
    }

    public object RedirectedVastResponse : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "REDIRECTED_VAST_RESPONSE"

        override fun toString(): kotlin.String = "RedirectedVastResponse"
    }

    public object VastRedirect : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "VAST_REDIRECT"

        override fun toString(): kotlin.String = "VastRedirect"
    }

    public object VastResponse : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "VAST_RESPONSE"

        override fun toString(): kotlin.String = "VastResponse"
    }

    public object VodTimeBasedAvailPlanSuccess : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "VOD_TIME_BASED_AVAIL_PLAN_SUCCESS"

        override fun toString(): kotlin.String = "VodTimeBasedAvailPlanSuccess"
    }

    /**
     * The long wire string must be spelled identically here and in its `fromValue` branch. If the
     * two differ, `fromValue` never returns this object for the string in `value`, and that string
     * falls through to `SdkUnknown` instead.
     */
    public object VodTimeBasedAvailPlanVastResponseForOffset : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "VOD_TIME_BASED_AVAIL_PLAN_VAST_RESPONSE_FOR_OFFSET"

        override fun toString(): kotlin.String = "VodTimeBasedAvailPlanVastResponseForOffset"
    }

    public object VodTimeBasedAvailPlanWarningNoAdvertisements : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "VOD_TIME_BASED_AVAIL_PLAN_WARNING_NO_ADVERTISEMENTS"

        override fun toString(): kotlin.String = "VodTimeBasedAvailPlanWarningNoAdvertisements"
    }

    public object WarningNoAdvertisements : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "WARNING_NO_ADVERTISEMENTS"

        override fun toString(): kotlin.String = "WarningNoAdvertisements"
    }

    public object WarningUrlVariableSubstitutionFailed : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "WARNING_URL_VARIABLE_SUBSTITUTION_FAILED"

        override fun toString(): kotlin.String = "WarningUrlVariableSubstitutionFailed"
    }

    /**
     * This is the last named object. A new member declared after it also needs its wire string
     * added before the `else` in `fromValue` and an entry in `values`. Otherwise `fromValue`
     * returns `SdkUnknown` for its string and enumeration through `values()` misses it.
     */
    public object WarningVpaidAdDropped : AdsInteractionExcludeEventType() {
        override val value: kotlin.String = "WARNING_VPAID_AD_DROPPED"

        override fun toString(): kotlin.String = "WarningVpaidAdDropped"
    }

    /**
     * Catch-all for strings that no branch of `fromValue` matches. Being a data class, two
     * instances are equal when their strings are equal, and it is absent from `values()`.
     * Constructing `SdkUnknown("BEACON_FIRED")` directly gives an object that is not equal to
     * `BeaconFired`, whereas `fromValue("BEACON_FIRED")` gives the singleton.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AdsInteractionExcludeEventType() {
        /**
         * Embeds the raw string, e.g. "SdkUnknown(SOME_NEW_EVENT)", so different unrecognised
         * types stay distinguishable when printed.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Holds the parsing and enumeration entry points, reachable as
     * `AdsInteractionExcludeEventType.fromValue(...)` and
     * `AdsInteractionExcludeEventType.values()`.
     */
    public companion object {
        /**
         * Matches by exact, case-sensitive string equality, so "ad_marker_found" or
         * "AD_MARKER_FOUND " with a trailing space falls through to `else`. It never throws and
         * never returns null, and each call with an unmatched string creates a fresh `SdkUnknown`.
         */
        public fun fromValue(`value`: kotlin.String): AdsInteractionExcludeEventType = when (value) {
            "AD_MARKER_FOUND" -> AdMarkerFound
            "BEACON_FIRED" -> BeaconFired
            "EMPTY_VAST_RESPONSE" -> EmptyVastResponse
            "EMPTY_VMAP_RESPONSE" -> EmptyVmapResponse
            "ERROR_ADS_INVALID_RESPONSE" -> ErrorAdsInvalidResponse
            "ERROR_ADS_IO" -> ErrorAdsIo
            "ERROR_ADS_RESPONSE_PARSE" -> ErrorAdsResponseParse
            "ERROR_ADS_RESPONSE_UNKNOWN_ROOT_ELEMENT" -> ErrorAdsResponseUnknownRootElement
            "ERROR_ADS_TIMEOUT" -> ErrorAdsTimeout
            "ERROR_DISALLOWED_HOST" -> ErrorDisallowedHost
            "ERROR_FIRING_BEACON_FAILED" -> ErrorFiringBeaconFailed
            "ERROR_PERSONALIZATION_DISABLED" -> ErrorPersonalizationDisabled
            "ERROR_UNKNOWN" -> ErrorUnknown
            "ERROR_UNKNOWN_HOST" -> ErrorUnknownHost
            "ERROR_VAST_INVALID_MEDIA_FILE" -> ErrorVastInvalidMediaFile
            "ERROR_VAST_INVALID_VAST_AD_TAG_URI" -> ErrorVastInvalidVastAdTagUri
            "ERROR_VAST_MISSING_CREATIVES" -> ErrorVastMissingCreatives
            "ERROR_VAST_MISSING_IMPRESSION" -> ErrorVastMissingImpression
            "ERROR_VAST_MISSING_MEDIAFILES" -> ErrorVastMissingMediafiles
            "ERROR_VAST_MISSING_OVERLAYS" -> ErrorVastMissingOverlays
            "ERROR_VAST_MULTIPLE_LINEAR" -> ErrorVastMultipleLinear
            "ERROR_VAST_MULTIPLE_TRACKING_EVENTS" -> ErrorVastMultipleTrackingEvents
            "ERROR_VAST_REDIRECT_EMPTY_RESPONSE" -> ErrorVastRedirectEmptyResponse
            "ERROR_VAST_REDIRECT_FAILED" -> ErrorVastRedirectFailed
            "ERROR_VAST_REDIRECT_MULTIPLE_VAST" -> ErrorVastRedirectMultipleVast
            "FILLED_AVAIL" -> FilledAvail
            "FILLED_OVERLAY_AVAIL" -> FilledOverlayAvail
            "INTERSTITIAL_VOD_FAILURE" -> InterstitialVodFailure
            "INTERSTITIAL_VOD_SUCCESS" -> InterstitialVodSuccess
            "MAKING_ADS_REQUEST" -> MakingAdsRequest
            "MODIFIED_TARGET_URL" -> ModifiedTargetUrl
            "NON_AD_MARKER_FOUND" -> NonAdMarkerFound
            "REDIRECTED_VAST_RESPONSE" -> RedirectedVastResponse
            "VAST_REDIRECT" -> VastRedirect
            "VAST_RESPONSE" -> VastResponse
            "VOD_TIME_BASED_AVAIL_PLAN_SUCCESS" -> VodTimeBasedAvailPlanSuccess
            "VOD_TIME_BASED_AVAIL_PLAN_VAST_RESPONSE_FOR_OFFSET" -> VodTimeBasedAvailPlanVastResponseForOffset
            "VOD_TIME_BASED_AVAIL_PLAN_WARNING_NO_ADVERTISEMENTS" -> VodTimeBasedAvailPlanWarningNoAdvertisements
            "WARNING_NO_ADVERTISEMENTS" -> WarningNoAdvertisements
            "WARNING_URL_VARIABLE_SUBSTITUTION_FAILED" -> WarningUrlVariableSubstitutionFailed
            "WARNING_VPAID_AD_DROPPED" -> WarningVpaidAdDropped
            else -> SdkUnknown(value)
        }

        /**
         * Lists each named object once, in the same order as the declarations above and the
         * `fromValue` branches. `SdkUnknown` is left out because its instances are made per input
         * string. The list is built once when the companion is initialised and is kept in a
         * private property so that every call to `values()` returns this same list.
         */
        private val values: List<AdsInteractionExcludeEventType> = listOf(
            AdMarkerFound,
            BeaconFired,
            EmptyVastResponse,
            EmptyVmapResponse,
            ErrorAdsInvalidResponse,
            ErrorAdsIo,
            ErrorAdsResponseParse,
            ErrorAdsResponseUnknownRootElement,
            ErrorAdsTimeout,
            ErrorDisallowedHost,
            ErrorFiringBeaconFailed,
            ErrorPersonalizationDisabled,
            ErrorUnknown,
            ErrorUnknownHost,
            ErrorVastInvalidMediaFile,
            ErrorVastInvalidVastAdTagUri,
            ErrorVastMissingCreatives,
            ErrorVastMissingImpression,
            ErrorVastMissingMediafiles,
            ErrorVastMissingOverlays,
            ErrorVastMultipleLinear,
            ErrorVastMultipleTrackingEvents,
            ErrorVastRedirectEmptyResponse,
            ErrorVastRedirectFailed,
            ErrorVastRedirectMultipleVast,
            FilledAvail,
            FilledOverlayAvail,
            InterstitialVodFailure,
            InterstitialVodSuccess,
            MakingAdsRequest,
            ModifiedTargetUrl,
            NonAdMarkerFound,
            RedirectedVastResponse,
            VastRedirect,
            VastResponse,
            VodTimeBasedAvailPlanSuccess,
            VodTimeBasedAvailPlanVastResponseForOffset,
            VodTimeBasedAvailPlanWarningNoAdvertisements,
            WarningNoAdvertisements,
            WarningUrlVariableSubstitutionFailed,
            WarningVpaidAdDropped,
        )

        /**
         * Returns the stored list rather than a copy. Its static type is the read-only `List`, so
         * callers cannot add to it through this type. Kotlin lets this function share its name
         * with the private property above, and code outside the companion sees only the function.
         */
        public fun values(): List<AdsInteractionExcludeEventType> = values
    }
}
