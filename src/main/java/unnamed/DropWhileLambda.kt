package unnamed

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Startup effect: waits until the main state is ready, then reports the activity fully drawn. */
class DropWhileLambda(
    private val activity: Activity,
    private val uiState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : mp2 {
    private suspend fun run() {
        snapshotFlow { (uiState.value as StateValue).isReady }.dropWhile { !it }.first()
        activity.reportFullyDrawn()
    }

    // invoke(scope, continuation): starts the suspend body with the caller's continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return (body as Function1<Any?, Any?>).invoke(p2)
    }
}
