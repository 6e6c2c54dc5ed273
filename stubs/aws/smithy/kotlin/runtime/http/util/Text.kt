// Stands in for the runtime this library imports (aws.smithy.kotlin.runtime): only the members this library calls.
package aws.smithy.kotlin.runtime.http.util

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Encodes this text as one path segment, so '/' inside it is escaped. */
public fun String.encodeLabel(): String = PercentEncoding.SmithyLabel.encode(this)
