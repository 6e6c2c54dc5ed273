// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
