package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import top.meltador.taixu.MainActivity
import top.meltador.taixu.core.model.AppUpdateInfo

/**
 * The startup suspend blocks as one lambda class, selected by [kind]. Kind 2 is the startup update
 * check: activity, installed version name, main state and pending-update state.
 */
class StartupCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : mp2 {
    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind) {
            2 -> checkForAppUpdate(
                first as MainActivity,
                second as String,
                third as MutableState<GrantState>,
                fourth as MutableState<AppUpdateInfo?>,
            )
            else -> throw IllegalArgumentException("StartupCoroutine kind $kind")
        }
    }

    // invoke(scope, continuation): starts the block with the caller's continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return (body as Function1<Any?, Any?>).invoke(p2)
    }
}
