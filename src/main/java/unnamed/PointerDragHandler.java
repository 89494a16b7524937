/*
 * Pointer input handler that builds a PointerGestureBlock from its key and target and runs it via
 * jl0.j on the pointer scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final String key;
    public final gc2 target;

    public PointerDragHandler(String str, gc2 target) {
        this.key = str;
        this.target = target;
    }

    @Override
    public final Object invoke(yf5 scope, Continuation continuation) {
        Object result = jl0.j(scope, new PointerGestureBlock(this.key, this.target, null, 0), continuation);
        // Suspension is passed straight back so the caller can resume later. Any other result is
        // dropped in favour of Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
