// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

/** A body held in memory. */
public class ByteArrayContent(public val bytes: ByteArray) : HttpBody()
