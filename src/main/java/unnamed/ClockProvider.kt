package unnamed

/** Built by ComponentProvider (case 18): the shell helper the stdio MCP servers are started with. */
class ClockProvider : ShellHelper()
