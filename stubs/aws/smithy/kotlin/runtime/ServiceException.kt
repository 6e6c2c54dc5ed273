// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime

/** An error the service answered with; setAseErrorMetadata fills in its code and HTTP status. */
public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var statusCode: Int? = null
}
