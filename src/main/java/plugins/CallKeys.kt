/*
 * @JvmField makes ClientCallKey a static field that Java reads without a getter.
 */
package plugins

import io.ktor.util.AttributeKey
import request.ClientCallKey
import request.RequestAttribute

/** Attribute keys of a request's client call, for Java callers. */
object CallKeys {
    @JvmField
    val KEY: AttributeKey<RequestAttribute> = ClientCallKey
}
