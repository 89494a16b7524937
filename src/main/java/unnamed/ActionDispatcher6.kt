package unnamed

import androidx.compose.runtime.MutableState

/** A picked option goes to [onSelect]; a failure's message goes into [errorState], which the picker then shows (ComposeLambda2 kind 2). */
class ActionDispatcher6(private val onSelect: ip2, private val errorState: MutableState<Any?>, private val kind: Int) : SuspendFunction1 {
    override fun invoke(option: Any?): Any? {
        try {
            onSelect.invoke(option)
        } catch (e: Exception) {
            errorState.value = e.message ?: e.toString()
        }
        return Unit
    }
}
