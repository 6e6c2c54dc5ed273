// Stands in for the smithy-kotlin runtime: only the members this library calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
