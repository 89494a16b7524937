package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.McpToolInfo

/** What the MCP manager does with one server: check it, list its tools, call a tool. */
class McpClient(private val index: SearchIndex) {
    suspend fun checkHealth(config: McpServerConfig): Boolean? = McpToolsLoader(index, config, 0).checkServer()

    suspend fun probe(config: McpServerConfig): List<McpToolInfo> =
        McpToolsLoader(index, config, 1).listTools(index.connect(config, false))

    /** The tools/call result: the content list and the isError flag. */
    suspend fun callTool(config: McpServerConfig, name: String, arguments: JsonObject): JsonElement? {
        val params = buildJsonObject {
            put("name", name)
            put("arguments", arguments)
        }
        return index.sendRequest(index.connect(config, false), "tools/call", params).result
    }
}
