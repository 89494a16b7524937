package unnamed

import kotlinx.serialization.json.JsonObject
import top.meltador.taixu.core.model.ModelConfig as ModelProfile

/** The options of one model request: the tools offered to the model, and the model it goes to. */
class RequestOptions(private val toolList: List<Tool>, val config: ModelProfile? = null) {
    fun tools(): List<Tool> = toolList

    /** The provider and model of the request, as its usage is recorded. */
    val provider: String? get() = config?.provider
    val model: String? get() = config?.model

    /** A tool offered to the model, by the name the model calls it, with its arguments' JSON schema. */
    class Tool(private val name: String, private val description: String, private val parameters: JsonObject? = null) {
        fun name(): String = name

        fun description(): String = description

        fun parameters(): JsonObject? = parameters
    }
}
