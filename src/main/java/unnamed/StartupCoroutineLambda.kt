package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import top.meltador.taixu.MainActivity
import top.meltador.taixu.core.model.AppUpdateInfo

/**
 * The suspend blocks of StartupCoroutine.kt as one lambda class, selected by [kind] in the file's
 * order. Kind 0 animates to a new target (target, animatable, spec state, listener state); kind 2
 * is the startup update check (activity, installed version name, main state, pending-update state);
 * kind 3 the startup privilege check (the privilege modes' store), which MainActivity launches.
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
            0 -> animateStartupValue(
                second as AnimatableHolder<Any?, *>,
                third as MutableState<MotionSpec>,
                fourth as MutableState<((Any?) -> Unit)?>,
                first,
            )
            2 -> checkForAppUpdate(
                first as MainActivity,
                second as String,
                third as MutableState<GrantState>,
                fourth as MutableState<AppUpdateInfo?>,
            )
            3 -> verifyStartupPermission(first as FileStore)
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
