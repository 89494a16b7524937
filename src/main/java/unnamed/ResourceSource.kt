package unnamed

/** The MCP resources' text under the name ComponentProvider gives it (case 129). */
open class ResourceSource(registry: BrowserRegistry) : ResourceStore(registry)
