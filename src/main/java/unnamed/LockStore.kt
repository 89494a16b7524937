/*
 * Describes and runs the in-app browser tools that LockController exposes. list builds one
 * descriptor per tool through tool. call matches the name to a tool, drives the browser taken from
 * breakpoints and returns text. A null from call marks an unknown name, and exceptions such as the
 * missing-url one propagate for the caller to report as a failed tool.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** The browser tools of the built-in MCP server. */
class LockStore(private val breakpoints: BreakpointManager) {

    /** The tools/list entries: name, description and JSON Schema of the arguments. */
    fun list(): JsonArray = buildJsonArray {
        add(tool("browser_navigate", "Open a URL (or search for text) in the in-app browser.", "url"))
        add(tool("browser_read_text", "Read the text of the page open in the in-app browser.", null))
    }

    /** Runs tool [name]; null when no such tool exists. */
    suspend fun call(name: String, arguments: JsonObject): String? {
        return when (name) {
            "browser_navigate" -> {
                // The browser is fetched before url is checked, so it is fetched even when the
                // call then fails.
                val browser = breakpoints.browser()
                val url = (arguments["url"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                    ?: throw IllegalArgumentException("url is required")
                browser.navigate(url)
                // url and title are read after navigate returns and come back as a JSON object
                // string.
                buildJsonObject {
                    put("url", browser.url)
                    put("title", browser.title)
                }.toString()
            }
            "browser_read_text" -> breakpoints.browser().text()
            else -> null
        }
    }

    /**
     * For stringArgument "url" the schema is
     * {"type":"object","properties":{"url":{"type":"string"}},"required":["url"]}; for null,
     * properties is empty and required is left out.
     */
    private fun tool(name: String, description: String, stringArgument: String?): JsonObject = buildJsonObject {
        put("name", name)
        put("description", description)
        putJsonObject("inputSchema") {
            put("type", "object")
            putJsonObject("properties") {
                if (stringArgument != null) putJsonObject(stringArgument) { put("type", "string") }
            }
            if (stringArgument != null) put("required", buildJsonArray { add(JsonPrimitive(stringArgument)) })
        }
    }
}
