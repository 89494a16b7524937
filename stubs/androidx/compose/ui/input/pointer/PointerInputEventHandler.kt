package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation
import unnamed.yf5

/**
 * Stand-in for Compose UI's PointerInputEventHandler (UI host; Compose UI is not on the class
 * path): the suspend block Modifier.pointerInput runs in its [yf5] scope.
 */
fun interface PointerInputEventHandler {
    fun invoke(scope: yf5, continuation: Continuation<Any?>): Any?
}
