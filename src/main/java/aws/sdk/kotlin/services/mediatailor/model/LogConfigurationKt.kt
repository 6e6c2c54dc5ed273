@file:JvmName("LogConfigurationKt")

package aws.sdk.kotlin.services.mediatailor.model

// DSL builder adapters
internal val awsSdkKotlinServicesMediatailorModelAdsInteractionLogDslBuilderRef: AdsInteractionLog.Companion =
    AdsInteractionLog

/**
 * Lets the builder DSL methods call this type's companion invoke.
 */
internal val awsSdkKotlinServicesMediatailorModelManifestServiceInteractionLogDslBuilderRef:
    ManifestServiceInteractionLog.Companion =
    ManifestServiceInteractionLog
