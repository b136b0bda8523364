package wrapper

import client.ClientEngine
import io.ktor.client.HttpClient

/** An HTTP client over one [ClientEngine], built on first use. */
class EngineWrapper(val engine: ClientEngine) {
    val client: HttpClient by lazy { HttpClient(engine.engine) }
}
