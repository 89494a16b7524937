package unnamed

/** The options of one model request: the tools offered to the model. */
class RequestOptions(private val toolList: List<Tool>) {
    fun tools(): List<Tool> = toolList

    /** A tool offered to the model, by the name the model calls it. */
    class Tool(private val name: String, private val description: String) {
        fun name(): String = name

        fun description(): String = description
    }
}
