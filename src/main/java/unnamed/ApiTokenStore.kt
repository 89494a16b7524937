package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** Built by ComponentProvider (case 9); its behaviour comes with the files that call it. */
class ApiTokenStore {
    companion object {
        /** The entries of a list setting kept as a JSON array of strings. */
        fun parse(json: String): List<String> = Json.parseToJsonElement(json).jsonArray.map { it.jsonPrimitive.content }
    }
}
