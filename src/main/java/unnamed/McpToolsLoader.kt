/*
 * Wraps an MCP client for one server configuration and does one of two jobs, picked by kind. It
 * either probes whether a connection to the server can be made, or sends tools/list over an
 * existing connection and turns each returned tool into an McpToolInfo tagged with this server's
 * id and name.
 */
package unnamed

import kotlinx.serialization.json.JsonObject as BreakpointSpec
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.McpToolInfo
import top.meltador.taixu.harness.mcp.McpToolDto
import top.meltador.taixu.harness.mcp.McpToolsListResponse

class McpToolsLoader(
    private val client: SearchIndex,
    private val serverConfig: McpServerConfig,
    private val kind: Int
) {

    // Kind 0 checks the server, any other kind lists its tools
    suspend fun invoke(arg: Any?): Any = when (kind) {
        0 -> checkServer()
        else -> listTools(arg as McpConnection)
    }

    /**
     * Any Throwable from connect, including errors, is turned into false rather than passed to the
     * caller.
     */
    public suspend fun checkServer(): Boolean {
        try {
            this.client.connect(this.serverConfig, true)
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    public suspend fun listTools(connection: McpConnection): List<McpToolInfo> {
        val json = this.client.json
        // The request params are an empty JSON object.
        val params = BreakpointSpec(IdleStatus.empty)
        val result = client.sendRequest(connection, "tools/list", params)
        val resultField = result.result
        if (resultField != null) {
            val mcpToolsListResponse = json.decodeElement(McpToolsListResponse.Companion.serializer(), resultField) as McpToolsListResponse?
            if (mcpToolsListResponse != null) {
                val tools = mcpToolsListResponse.tools
                val emptySet = ArrayList<McpToolInfo>(Builders.sizeOrDefault(tools, 10))
                for (mcpToolDto: McpToolDto in tools) {
                    // The tool's input schema is encoded back to JSON text, so McpToolInfo holds
                    // it as a string.
                    val inputSchema = json.encodeToText(BreakpointSpec.Companion.serializer(), mcpToolDto.inputSchema)
                    emptySet.add(McpToolInfo(serverConfig.id, serverConfig.name, mcpToolDto.name, mcpToolDto.description, inputSchema))
                }
                return emptySet
            }
        }
        // Reached when the response has no result or the result decodes to null, so the caller
        // gets an exception and not an empty list.
        error("MCP tools/list did not return a result")
    }
}
