package unnamed

import androidx.compose.runtime.MutableState

/** The node card's settings JSON field: its edits are kept as text in [text]; applying the card reads it (ApplyNodeChanges). */
class JsonConfigSetter(
    private val variables: Map<*, *>?,
    private val text: MutableState<Any?>,
    private val config: ExplicitSizeMap<*, *>,
    private val kind: Int,
) : InputCallback {
    override fun invoke(value: Any?): Any? {
        text.value = value
        return Unit
    }
}
