package aws.sdk.kotlin.services.mediatailor.model

/**
 * Each value holds a type's companion object, set once when this file's top-level members
 * initialize.
 */
private val awsSdkKotlinServicesMediatailorModelSlateSourceDslBuilderRef = SlateSource
private val awsSdkKotlinServicesMediatailorModelTimeShiftConfigurationDslBuilderRef = TimeShiftConfiguration
