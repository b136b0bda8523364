package wrapper

import client.ClientEngine

/** Wraps one [ClientEngine] for the dependency container. */
class EngineWrapper(val engine: ClientEngine)
