/*
 * Pointer handler that acts only on a first down of type 1 or 3. A press that ends within the
 * press timeout is ignored. A longer press starts LongPressTask with a local state flow and the
 * PressHandler, and its release is consumed. Once a down is accepted, the flow gets false on every
 * exit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 按下后在超时时间内未结束时，启动长按任务并等待抬起后消费该事件；
 * 处理结束时总会发送 false。
 */
class ConnectionMonitor(
    val scope: CoroutineScope,
    val connectivityObserver: PressHandler,
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerScope) {
        val state = MutableStateFlow(false)
        val delayTime = pointerScope.gestureSettings().pressTimeoutMillis()
        val pass = EventPass.Initial
        val down = PointerGestures.awaitDown(pointerScope, 1)
        // 只处理类型 1 与 3 的按下
        if (down.type != 1 && down.type != 3) return
        try {
            try {
                pointerScope.runWithTimeout(delayTime, AwaitReleaseTask(1, null, pass))
                return
            } catch (e: PressTimeoutException) {
                // 超时未结束，按长按处理
            }
            // UNDISPATCHED runs the task at once in this thread until it first suspends, before
            // the release is awaited below.
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = LongPressTask(state, connectivityObserver, null, 9)
            )
            PointerGestures.awaitRelease(pointerScope, pass)?.consume()
        } finally {
            state.tryEmit(false)
        }
    }
}
