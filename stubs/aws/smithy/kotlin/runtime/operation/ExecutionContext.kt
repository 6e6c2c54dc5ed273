// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.operation

/** The context one operation runs in; the serializers take it and read nothing from it. */
public class ExecutionContext
