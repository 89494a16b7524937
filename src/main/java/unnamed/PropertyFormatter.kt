package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/** Formats a list entry for the browser tools, chosen by [kind]; 23: a CDP property as "name: value". */
class PropertyFormatter(private val kind: Int, private val owner: Any?) : (JsonElement) -> CharSequence {
    override fun invoke(element: JsonElement): CharSequence = when (kind) {
        23 -> {
            val property = element.jsonObject
            val name = (property["name"] as? JsonPrimitive)?.contentOrNull ?: "?"
            val value = property["value"] as? JsonObject
            // A string shows quoted, another primitive as it is, an object by its description.
            val text = when {
                value == null -> "undefined"
                (value["type"] as? JsonPrimitive)?.contentOrNull == "string" -> value["value"].toString()
                value["value"] != null -> value["value"].toString()
                else -> (value["description"] as? JsonPrimitive)?.contentOrNull
                    ?: (value["type"] as? JsonPrimitive)?.contentOrNull ?: "undefined"
            }
            "$name: $text"
        }
        else -> throw IllegalArgumentException("unknown format $kind")
    }
}
