/*
 * Creates one Ktor CIO engine on the first read of engine and returns that same engine on every
 * later read.
 */
package client

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO

/** The app's HTTP engine: a Ktor CIO engine with its default options, built on first use. */
class ClientEngine(options: ClientOptions) {
    val engine: HttpClientEngine by lazy { CIO.create() }
}
