package unnamed

/** The MCP resources over the browsers the app module provides (ResourceSource in ComponentProvider). */
class BrowserEngine(factory: BrowserEngineContextFactory) : ResourceSource(factory.registry)
