package unnamed

/** A started stdio MCP server: its name and the session that carries its JSON-RPC stream. */
class StdioProcess(val name: String, val handle: TerminalSession)
