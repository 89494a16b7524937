/*
 * Reads a resource's text from the store by URI and wraps it in a JSON object with "uri" and then
 * "text" entries. A missing resource gives null, not an object.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject as BreakpointSpec

class ResourceReader(private val reader: ResourceStore) {

    public suspend fun readResource(uri: String): BreakpointSpec? {
        val s = this.reader.readText(uri)
        if (s == null) {
            return null
        }
        val map = LinkedHashMap<String, JsonElement>()
        JsonBuilders.putString(uri, "uri", map)
        val textValue = JsonValues.primitive(TextValues.of(s))
        map.put("text", textValue)
        return BreakpointSpec(map)
    }
}
