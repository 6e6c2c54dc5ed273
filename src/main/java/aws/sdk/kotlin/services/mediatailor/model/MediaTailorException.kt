package aws.sdk.kotlin.services.mediatailor.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for the errors of this service's operations.
 */
public open class MediaTailorException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    public constructor(message: String?) : this(message, null)
}
