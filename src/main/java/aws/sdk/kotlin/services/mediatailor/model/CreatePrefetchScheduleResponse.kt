package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Result of creating a prefetch schedule. Every field is nullable and stays null unless the
 * builder set it; instances come only from Builder because the constructor is private.
 */
public class CreatePrefetchScheduleResponse private constructor(builder: Builder) {
    /**
     * The ARN of the prefetch schedule.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The consumption settings for the prefetch schedule request.
     */
    public val consumption: aws.sdk.kotlin.services.mediatailor.model.PrefetchConsumption? = builder.consumption

    /**
     * The name of the prefetch schedule.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The name to assign to the playback configuration.
     */
    public val playbackConfigurationName: kotlin.String? = builder.playbackConfigurationName

    /**
     * The configuration settings that define how MediaTailor schedules prefetch requests.
     */
    public val recurringPrefetchConfiguration: aws.sdk.kotlin.services.mediatailor.model.RecurringPrefetchConfiguration? = builder.recurringPrefetchConfiguration

    /**
     * The retrieval settings for the prefetch schedule request.
     */
    public val retrieval: aws.sdk.kotlin.services.mediatailor.model.PrefetchRetrieval? = builder.retrieval

    /**
     * The type of prefetch schedule.
     */
    public val scheduleType: aws.sdk.kotlin.services.mediatailor.model.PrefetchScheduleType? = builder.scheduleType

    /**
     * The identifier used to associate the prefetch schedule to a specific stream.
     */
    public val streamId: kotlin.String? = builder.streamId

    public companion object {
        /**
         * Allows CreatePrefetchScheduleResponse { ... } syntax; fields the block does not set
         * remain null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.CreatePrefetchScheduleResponse = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", so every field is always listed.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreatePrefetchScheduleResponse(")
        append("arn=$arn,")
        append("consumption=$consumption,")
        append("name=$name,")
        append("playbackConfigurationName=$playbackConfigurationName,")
        append("recurringPrefetchConfiguration=$recurringPrefetchConfiguration,")
        append("retrieval=$retrieval,")
        append("scheduleType=$scheduleType,")
        append("streamId=$streamId")
        append(")")
    }

    /**
     * Each null field contributes 0. With only scheduleType set and hashing to 2, the result is 2
     * * 31 = 62, and larger totals wrap on Int overflow. It uses the same fields as equals, so
     * equal instances hash equally.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (consumption?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (playbackConfigurationName?.hashCode() ?: 0)
        result = 31 * result + (recurringPrefetchConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retrieval?.hashCode() ?: 0)
        result = 31 * result + (scheduleType?.hashCode() ?: 0)
        result = 31 * result + (streamId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. The null test comes first, so other::class is
        // never read on null.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail after the class check above.
        other as CreatePrefetchScheduleResponse

        if (arn != other.arn) return false
        if (consumption != other.consumption) return false
        if (name != other.name) return false
        if (playbackConfigurationName != other.playbackConfigurationName) return false
        if (recurringPrefetchConfiguration != other.recurringPrefetchConfiguration) return false
        if (retrieval != other.retrieval) return false
        if (scheduleType != other.scheduleType) return false
        if (streamId != other.streamId) return false

        return true
    }

    /**
     * The empty default block gives an instance equal to this one; the block sees the current
     * values and may override any of them.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.mediatailor.model.CreatePrefetchScheduleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the prefetch schedule.
         */
        public var arn: kotlin.String? = null

        /**
         * The consumption settings for the prefetch schedule request.
         */
        public var consumption: aws.sdk.kotlin.services.mediatailor.model.PrefetchConsumption? = null

        /**
         * The name of the prefetch schedule.
         */
        public var name: kotlin.String? = null

        /**
         * The name to assign to the playback configuration.
         */
        public var playbackConfigurationName: kotlin.String? = null

        /**
         * The configuration settings that define how MediaTailor schedules prefetch requests.
         */
        public var recurringPrefetchConfiguration: aws.sdk.kotlin.services.mediatailor.model.RecurringPrefetchConfiguration? = null

        /**
         * The retrieval settings for the prefetch schedule request.
         */
        public var retrieval: aws.sdk.kotlin.services.mediatailor.model.PrefetchRetrieval? = null

        /**
         * The type of prefetch schedule.
         */
        public var scheduleType: aws.sdk.kotlin.services.mediatailor.model.PrefetchScheduleType? = null

        /**
         * The identifier used to associate the prefetch schedule to a specific stream.
         */
        public var streamId: kotlin.String? = null

        // PublishedApi lets public inline code call this internal constructor.
        @PublishedApi
        internal constructor()

        // Seeds every field from x, so copy keeps each value its block leaves untouched.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mediatailor.model.CreatePrefetchScheduleResponse) : this() {
            this.arn = x.arn
            this.consumption = x.consumption
            this.name = x.name
            this.playbackConfigurationName = x.playbackConfigurationName
            this.recurringPrefetchConfiguration = x.recurringPrefetchConfiguration
            this.retrieval = x.retrieval
            this.scheduleType = x.scheduleType
            this.streamId = x.streamId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.CreatePrefetchScheduleResponse = CreatePrefetchScheduleResponse(this)

        /**
         * The consumption settings for the prefetch schedule request.
         */
        public fun consumption(block: aws.sdk.kotlin.services.mediatailor.model.PrefetchConsumption.Builder.() -> kotlin.Unit) {
            // Replaces any earlier consumption with a newly built object; values set on the
            // previous one are not merged in.
            this.consumption = aws.sdk.kotlin.services.mediatailor.model.PrefetchConsumption.invoke(block)
        }

        /**
         * The configuration settings that define how MediaTailor schedules prefetch requests.
         */
        public fun recurringPrefetchConfiguration(block: aws.sdk.kotlin.services.mediatailor.model.RecurringPrefetchConfiguration.Builder.() -> kotlin.Unit) {
            this.recurringPrefetchConfiguration = aws.sdk.kotlin.services.mediatailor.model.RecurringPrefetchConfiguration.invoke(block)
        }

        /**
         * The retrieval settings for the prefetch schedule request.
         */
        public fun retrieval(block: aws.sdk.kotlin.services.mediatailor.model.PrefetchRetrieval.Builder.() -> kotlin.Unit) {
            this.retrieval = aws.sdk.kotlin.services.mediatailor.model.PrefetchRetrieval.invoke(block)
        }

        // Makes no changes and returns the same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
