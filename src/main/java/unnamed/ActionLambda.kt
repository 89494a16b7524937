package unnamed

import androidx.compose.runtime.MutableState

/** Kind 8: the provider form's check button: [onConfirm] gets the provider [key], the key typed ([input]) and the report's holder ([result]). */
class ActionLambda(private val onConfirm: np2, private val key: String, private val result: MutableState<Any?>, private val input: MutableState<Any?>, private val kind: Int) : Lambda0 {
    override fun invoke(): Any? {
        when (kind) {
            8 -> onConfirm.invoke(key, input.value, result)
            else -> throw IllegalArgumentException("ActionLambda kind $kind")
        }
        return Unit
    }
}
