package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// What ConnectionMonitor (a press that becomes a long press after the timeout) runs that the first commit does not hold.

/** What a long press is reported to: none of its members is read. */
interface PressHandler

/** The wait for the release inside the timeout ([kind] 1): the release, or null when the gesture was taken. */
@Suppress("FunctionName")
fun AwaitReleaseTask(kind: Int, completion: Any?, pass: PointerPass): suspend CoroutineScopeRef.() -> Any? = {
    PointerGestures.awaitRelease(this, pass)
}

/** The long press's task ([kind] 9) on its state and handler: its body is not in the first commit. */
@Suppress("FunctionName")
fun LongPressTask(state: MutableStateFlow<Boolean>, handler: PressHandler, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    notInFirstCommit("LongPressTask kind $kind")
}
