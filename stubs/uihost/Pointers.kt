package uihost

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import unnamed.CoroutineScopeRef
import unnamed.so4
import unnamed.yf5

/** A pointer's state in one event (Compose UI's PointerInputChange): positions in px, packed as [unnamed.h05] does. */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val previousPosition: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
) {
    var isConsumed = false
        private set

    /** Compose's PointerType: the host's pointers are touches (1). */
    val type: Int get() = 1

    fun consume() {
        isConsumed = true
    }
}

/** One touch event's pointers (Compose UI's PointerEvent). */
class PointerEvent(@JvmField val changes: List<PointerChange>)

/** Pointer input over the host's views: a view's touches become [PointerEvent]s. */
object Pointers {
    /**
     * Modifier.pointerInput([key]) running [gesture] once per gesture, again and again, over the
     * node's touches: positions in px from where the view was when the gesture began, so a node
     * that moves under the finger sees steady deltas. Remember the result: a new one restarts the input.
     */
    @JvmStatic
    fun gestures(key: Any?, gesture: suspend (CoroutineScopeRef) -> Unit): so4 = PointerInputElement(key, PointerInputEventHandler { scope, continuation ->
        val loop: suspend () -> Unit = { run(scope, gesture) }
        loop.startCoroutineUninterceptedOrReturn(continuation)
    })

    /** awaitEachGesture: [gesture] once per gesture, again and again, over [scope]'s touches. */
    @JvmStatic
    suspend fun awaitEachGesture(scope: yf5, gesture: suspend (CoroutineScopeRef) -> Unit) = run(scope, gesture)

    @SuppressLint("ClickableViewAccessibility")
    private suspend fun run(scope: yf5, gesture: suspend (CoroutineScopeRef) -> Unit) {
        val events = Channel<PointerEvent>(Channel.UNLIMITED)
        val last = HashMap<Long, Long>()
        var originX = 0f
        var originY = 0f
        scope.view.setOnTouchListener { _: View, e: MotionEvent ->
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                originX = e.rawX - e.x
                originY = e.rawY - e.y
            }
            val changes = (0 until e.pointerCount).map { i ->
                val id = e.getPointerId(i).toLong()
                val up = e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL ||
                    (e.actionMasked == MotionEvent.ACTION_POINTER_UP && e.actionIndex == i)
                val position = pack(e.rawX + e.getX(i) - e.x - originX, e.rawY + e.getY(i) - e.y - originY)
                val before = last[id]
                if (up) last.remove(id) else last[id] = position
                PointerChange(id, position, before ?: position, !up, before != null)
            }
            events.trySend(PointerEvent(changes))
            true
        }
        try {
            val ref = CoroutineScopeRef(events)
            while (true) gesture(ref)
        } finally {
            scope.view.setOnTouchListener(null)
        }
    }

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** Modifier.offset { IntOffset } with a graphicsLayer scale: the node is drawn [x], [y] px away from its place, [scale] times its size. */
data class TranslateElement(val x: Int, val y: Int, val scale: Float = 1f) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        view.translationX = x.toFloat()
        view.translationY = y.toFloat()
        view.pivotX = 0f
        view.pivotY = 0f
        view.scaleX = scale
        view.scaleY = scale
    }
}
