package client

import io.ktor.client.engine.cio.CIOEngineConfig

/** The settings a [ClientEngine] applies to Ktor's CIO engine when it builds it. */
class ClientOptions(val configure: CIOEngineConfig.() -> Unit = {})
