package unnamed

import androidx.compose.runtime.MutableState

/** Kind 0: the cleanup's submit: [onSubmit] gets the two states' values. */
class ComposeLambdaHelper3(private val onSubmit: mp2, private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) : Lambda0 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> onSubmit.invoke(first.value, second.value)
            else -> throw IllegalArgumentException("ComposeLambdaHelper3 kind $kind")
        }
        return Unit
    }
}
