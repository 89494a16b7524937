package top.meltador.taixu.ui.navigation

import androidx.compose.runtime.mutableStateOf

/** The app's back stack of destinations, in snapshot state; its last entry is shown. */
class AppNavigator(start: Any) : unnamed.Navigator {
    private val stack = mutableStateOf(listOf(start))

    val current: Any get() = stack.value.last()

    fun navigate(destination: Any) {
        stack.value = stack.value + destination
    }

    /** Opens a top-level destination, dropping the stack above it. */
    fun select(destination: Any) {
        stack.value = listOf(destination)
    }

    /** Goes back to the destination below the current one; the last one stays. */
    override fun back() {
        if (stack.value.size > 1) stack.value = stack.value.dropLast(1)
    }
}
