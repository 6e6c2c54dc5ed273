@file:JvmName("CreatePrefetchScheduleResponseKt")

package aws.sdk.kotlin.services.mediatailor.model

// Companion references used by the builder's nested DSL functions.
internal val awsSdkKotlinServicesMediatailorModelPrefetchConsumptionDslBuilderRef: PrefetchConsumption.Companion = PrefetchConsumption

/**
 * Calling invoke on this companion builds a RecurringPrefetchConfiguration from the given block.
 */
internal val awsSdkKotlinServicesMediatailorModelRecurringPrefetchConfigurationDslBuilderRef: RecurringPrefetchConfiguration.Companion = RecurringPrefetchConfiguration

internal val awsSdkKotlinServicesMediatailorModelPrefetchRetrievalDslBuilderRef: PrefetchRetrieval.Companion = PrefetchRetrieval
