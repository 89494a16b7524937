package unnamed

/** A node editor field's edits, written into the node's settings under the key its [kind] names. */
class ConfigFieldSetter(private val config: ExplicitSizeMap<*, *>, private val kind: Int) : InputCallback {
    override fun invoke(value: Any?): Any? {
        val key = when (kind) {
            3 -> "modelId"
            4, 9, 13 -> "prompt"
            5, 14 -> "role"
            6 -> "task"
            7 -> "seconds"
            8 -> "variables"
            10 -> "expression"
            11 -> "command"
            12 -> "workingDirectory"
            else -> throw IllegalArgumentException("ConfigFieldSetter kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (config as MutableMap<String, String>)[key] = value as String
        return Unit
    }
}
