/*
 * Gathers the input for creating a prefetch schedule: two required names, plus optional
 * consumption, retrieval, recurring configuration, schedule type and stream id. Callers set
 * properties on the nested Builder, and build passes it to the private constructor, which throws
 * if name or playbackConfigurationName is still null. Calling correctErrors before build replaces
 * those two nulls with empty strings, so building then cannot fail.
 */
package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to create a prefetch schedule for a playback configuration.
 */
public class CreatePrefetchScheduleRequest private constructor(builder: Builder) {
    public val consumption: PrefetchConsumption? = builder.consumption
    /**
     * requireNotNull throws IllegalArgumentException with a message that names the missing
     * property, so a request without a name is never constructed.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val playbackConfigurationName: String = requireNotNull(builder.playbackConfigurationName) { "A non-null value must be provided for playbackConfigurationName" }
    public val recurringPrefetchConfiguration: RecurringPrefetchConfiguration? = builder.recurringPrefetchConfiguration
    public val retrieval: PrefetchRetrieval? = builder.retrieval
    public val scheduleType: PrefetchScheduleType? = builder.scheduleType
    public val streamId: String? = builder.streamId

    override fun toString(): String = buildString {
        append("CreatePrefetchScheduleRequest(")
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
     * name and playbackConfigurationName are hashed directly because they cannot be null, while
     * the five optional properties fall back to 0.
     */
    override fun hashCode(): Int {
        var result = consumption?.hashCode() ?: 0
        result = 31 * result + (name.hashCode())
        result = 31 * result + (playbackConfigurationName.hashCode())
        result = 31 * result + (recurringPrefetchConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retrieval?.hashCode() ?: 0)
        result = 31 * result + (scheduleType?.hashCode() ?: 0)
        result = 31 * result + (streamId?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal requests need all seven properties equal, so two requests that differ only in streamId
     * compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePrefetchScheduleRequest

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
     * The Builder constructor copies the two required names from this instance, so block may leave
     * them alone and build still succeeds; setting either one to null inside block makes build
     * throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreatePrefetchScheduleRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePrefetchScheduleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var consumption: PrefetchConsumption? = null
        /**
         * Kept nullable here so the builder can start empty; the class constructor enforces that a
         * value is present when build runs.
         */
        public var name: String? = null
        public var playbackConfigurationName: String? = null
        public var recurringPrefetchConfiguration: RecurringPrefetchConfiguration? = null
        public var retrieval: PrefetchRetrieval? = null
        public var scheduleType: PrefetchScheduleType? = null
        public var streamId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePrefetchScheduleRequest) : this() {
            this.consumption = x.consumption
            this.name = x.name
            this.playbackConfigurationName = x.playbackConfigurationName
            this.recurringPrefetchConfiguration = x.recurringPrefetchConfiguration
            this.retrieval = x.retrieval
            this.scheduleType = x.scheduleType
            this.streamId = x.streamId
        }

        @PublishedApi
        internal fun build(): CreatePrefetchScheduleRequest = CreatePrefetchScheduleRequest(this)

        /**
         * Replaces only null required names and keeps names already set; for a builder with name
         * set and playbackConfigurationName null, only playbackConfigurationName becomes an empty
         * string.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (playbackConfigurationName == null) playbackConfigurationName = ""
            return this
        }
    }
}
