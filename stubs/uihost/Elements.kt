package uihost

import android.view.KeyEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.ak2
import unnamed.yf5

// Listeners an element set on a view, so that a new application replaces them.
private val sizeListeners = WeakHashMap<View, View.OnLayoutChangeListener>()
private val pointerScopes = WeakHashMap<View, CoroutineScope>()

/** Modifier.onKeyEvent: [handler] gets each hardware key event and answers whether it used it. */
data class KeyEventElement(val handler: Function1<Any?, Any?>) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        view.setOnKeyListener { _, _, event: KeyEvent -> handler.invoke(event) == true }
    }
}

/** Modifier.onFocusChanged: [handler] gets whether the view has the focus. */
data class FocusChangedElement(val handler: Function1<Any?, Any?>) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        view.setOnFocusChangeListener { _, focused -> handler.invoke(focused) }
    }
}

/** Modifier.focusRequester: [requester] moves the focus to this view. */
data class FocusRequesterElement(val requester: ak2) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        view.isFocusableInTouchMode = true
        requester.view = view
    }
}

data class AlphaElement(val alpha: Float) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        view.alpha = alpha
    }
}

/** Modifier.onSizeChanged: [handler] gets the view's size in px, packed as width shl 32 or height. */
data class SizeChangedElement(val handler: Function1<Any?, Any?>) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        val listener = View.OnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
            if (r - l != or - ol || b - t != ob - ot) handler.invoke(((r - l).toLong() shl 32) or (b - t).toLong())
        }
        sizeListeners.put(view, listener)?.let { view.removeOnLayoutChangeListener(it) }
        view.addOnLayoutChangeListener(listener)
    }
}

/** Modifier.pointerInput: runs [handler] in a [yf5] scope of the view while the view is attached. */
data class PointerInputElement(val key: Any?, val handler: PointerInputEventHandler) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        pointerScopes.remove(view)?.cancel()
        val scope = CoroutineScope(Dispatchers.Main + Job())
        pointerScopes[view] = scope
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { handler.invoke(yf5(view), it) } }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = scope.cancel()
        })
    }
}

/** Pointer gestures for [PointerInputEventHandler] blocks. */
object Gestures {
    /** detectTransformGestures: [onZoom] gets each pinch's scale factor; runs until cancelled. */
    @JvmStatic
    suspend fun detectTransformGestures(scope: yf5, onZoom: Function1<Any?, Any?>) {
        val detector = ScaleGestureDetector(scope.view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(d: ScaleGestureDetector): Boolean {
                onZoom.invoke(d.scaleFactor)
                return true
            }
        })
        scope.view.setOnTouchListener { _, event -> detector.onTouchEvent(event) && detector.isInProgress }
        try {
            awaitCancellation()
        } finally {
            scope.view.setOnTouchListener(null)
        }
    }

}

/** Modifier.verticalScroll/horizontalScroll: the node's content scrolls along [axis] (1 vertical, 2 horizontal). */
data class ScrollElement(val axis: Int) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        (view as? NodeView)?.scrollAxis = axis
    }
}

/** BoxScope.align: the node's own place in its Box. */
data class AlignElement(val align: Bias) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        params.align = align
    }
}

/** A border around the node's background, [widthDp] wide, with rounded corners. */
data class BorderElement(val widthDp: Float, val color: Long, val cornerDp: Float) : ModElement() {
    override val encloses get() = true

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        val drawable = view.background as? android.graphics.drawable.GradientDrawable ?: android.graphics.drawable.GradientDrawable()
        drawable.cornerRadius = cornerDp * density
        drawable.setStroke(kotlin.math.max(1, (widthDp * density).toInt()), Colors.argb(color))
        view.background = drawable
    }
}
