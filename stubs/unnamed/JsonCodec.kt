package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement

/** Stand-in for kotlinx.serialization.json.Json under its renamed name; Json is sealed, so this wraps one. */
open class JsonCodec(val json: Json) : StringFormat by json {
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    fun <T> decodeElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T = json.decodeFromJsonElement(deserializer, element)

    fun <T> encodeToText(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    // Json.parseToJsonElement
    fun e(string: String): JsonElement = json.parseToJsonElement(string)
}

/** The configured Json that JsonFactory builds. */
class ConfiguredJson(json: Json) : JsonCodec(json)

/** Stand-in for the Json { } builder function. */
object JsonFactory {
    @JvmStatic
    fun create(builder: JsonBuilder.() -> Unit): ConfiguredJson = ConfiguredJson(Json(Json.Default, builder))

    /** kotlin's lazy { }, which R8 put in this holder. */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
