package unnamed

import java.util.LinkedHashMap

class ResourceReader(private val reader: ResourceStore) {

    public suspend fun readResource(uri: String): BreakpointSpec? {
        val s = this.reader.readText(uri)
        // A missing resource gives null, not an error.
        if (s == null) {
            return null
        }
        // LinkedHashMap keeps "uri" before "text".
        val map = LinkedHashMap<String, JsonElement>()
        JsonBuilders.putString(uri, "uri", map)
        val textValue = JsonValues.primitive(TextValues.of(s))
        map.put("text", textValue)
        return BreakpointSpec(map)
    }
}
