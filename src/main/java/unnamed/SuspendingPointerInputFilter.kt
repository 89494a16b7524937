/*
 * Bridges pointer events to suspended coroutine handlers. onPointerEvent records the event, starts
 * a job lazily and calls dispatchEvent, which snapshots the registered CoroutineScopeRefs and
 * resumes each one waiting on the current pass. awaitBlock registers a ref under the shared lock
 * and starts its block. The latest event with an unreleased pointer is kept so resetPointerState
 * can replay a release through all three passes.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendingPointerInputFilter(
    var key1: Any?,
    var key2: Any?,
    var keys: Array<Any?>?,
    var pointerInputHandler: PointerInputEventHandler,
) : ModifierNode(), ExecutionContext, Density, FontScaleProvider {
    /**
     * Null until the first event and again after cancelLaunchedJob; onPointerEvent launches a job
     * whenever it finds null.
     */
    var pointerInputJob: Job? =
        null
    var lastPointerEvent: PointerEvent? =
        null
    /**
     * Updated on each Initial pass and by the reset replay, so Main and Final still see the event
     * that began the sequence.
     */
    var currentEvent: PointerEvent = PointerEvents.empty
    val pendingHandlers =
        ArrayList<CoroutineScopeRef>(16)
    /**
     * Same object as pendingHandlers, so the list itself is the monitor for its access in
     * awaitBlock and dispatchEvent.
     */
    val lock: ArrayList<CoroutineScopeRef> = pendingHandlers

    /**
     * Per-dispatch copy of pendingHandlers, so resumes run without holding the lock.
     */
    val dispatchingHandlers =
        ArrayList<CoroutineScopeRef>(16)
    var boundsSize: Long = 0L

    suspend fun awaitBlock(
        suspendBlock: suspend CoroutineScopeRef.() -> Any?
    ): Any? {
        return suspendCancellableCoroutine {
            val handler =
                CoroutineScopeRef(this, it)
            synchronized(lock) {
                pendingHandlers.add(handler)
                // Starting the block inside the lock runs it to its first suspension before
                // another thread can snapshot the list; the ref is also the completion, so the
                // block's result goes to its resumeWith.
                suspendBlock.createCoroutine(handler, handler).resume(Unit)
            }
            it.invokeOnCancellation(HandlerCancelCallback(27, handler))
        }
    }

    fun dispatchEvent(event: PointerEvent, pass: PointerEventPass) {
        synchronized(lock) {
            dispatchingHandlers.addAll(
                dispatchingHandlers.size,
                pendingHandlers,
            )
        }
        try {
            // A ref is resumed only when it waits on this pass and still holds a continuation,
            // which is nulled first so each wait resumes at most once. Initial and Final go in
            // registration order; with refs A then B both waiting, Main resumes B before A.
            when (pass) {
                PointerEventPass.Final -> {
                    for (element: CoroutineScopeRef in dispatchingHandlers) {
                        if (pass == element.kind) {
                            val ff =
                                element.awaitingContinuation
                            if (ff != null) {
                                element.awaitingContinuation = null
                                ff.resumeWith(Result.success(event))
                            }
                        }
                    }
                }

                PointerEventPass.Initial -> {
                    for (element2: CoroutineScopeRef in dispatchingHandlers) {
                        if (pass == element2.kind) {
                            val ff2 =
                                element2.awaitingContinuation
                            if (ff2 != null) {
                                element2.awaitingContinuation = null
                                ff2.resumeWith(Result.success(event))
                            }
                        }
                    }
                }

                PointerEventPass.Main -> {
                    // The main pass reaches handlers in reverse order.
                    for (i2 in dispatchingHandlers.size.dec() downTo 0) {
                        val handler = dispatchingHandlers[i2]
                        if (pass == handler.kind) {
                            val ff3 =
                                handler.awaitingContinuation
                            if (ff3 != null) {
                                handler.awaitingContinuation = null
                                ff3.resumeWith(Result.success(event))
                            }
                        }
                    }
                }
            }
        } finally {
            // Runs even if a resume throws, so no stale refs reach the next dispatch.
            dispatchingHandlers.clear()
        }
    }

    fun cancelLaunchedJob() {
        pointerInputJob?.cancel(
            cause = InputResetException(1)
        )
        pointerInputJob = null
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        boundsSize = bounds
        if (pass == PointerEventPass.Initial) {
            currentEvent = pointerEvent
        }
        // UNDISPATCHED runs the new job on this thread up to its first suspension, so anything it
        // registers by then already receives this event below.
        if (pointerInputJob == null) {
            pointerInputJob = coroutineScope
                .launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = AdbTaskCoroutine(20, null, this)
                )
        }
        dispatchEvent(pointerEvent, pass)
        // Keep the event only while some pointer has not been released.
        val changes = pointerEvent.changes
        val size = changes.size
        // For example, two changes of which only one changed to up keep the event; if both did, or
        // the list is empty, it becomes null.
        for (i2 in 0 until size) {
            if (!PointerChanges.changedToUp(changes[i2])) {
                lastPointerEvent = pointerEvent
                return
            }
        }
        lastPointerEvent = null
    }

    /**
     * While some pointer is still pressed, a synthetic event is replayed. In that event the
     * previous time and position equal the current ones, so it carries no movement, and every
     * pointer is released.
     */
    override fun resetPointerState() {
        val pointerEvent = lastPointerEvent ?: return
        val list = pointerEvent.changes
        val size = list.size
        for (i2 in 0 until size) {
            // Replays only if some change is still pressed; otherwise lastPointerEvent is left as
            // it is.
            if (list[i2].isPressed()) {
                // Every change is copied, pressed or not, so the replay carries all the event's
                // pointers.
                val arrayList = ArrayList<PointerSample>(list.size)
                for (i3 in 0 until size) {
                    val change = list[i3]
                    arrayList.add(
                        PointerSample(
                            change.pointerId(),
                            change.uptimeMillis(),
                            change.position(),
                            change.pressure(),
                            change.uptimeMillis(),
                            change.position(),
                            false,
                            change.isPressed(),
                            change.type(),
                        )
                    )
                }
                val event = PointerEvent(
                    arrayList,
                    null
                )
                currentEvent = event
                // Same Initial, Main, Final order a real event uses, so refs waiting on any pass
                // see the release.
                dispatchEvent(
                    event,
                    PointerEventPass.Initial
                )
                dispatchEvent(
                    event,
                    PointerEventPass.Main
                )
                dispatchEvent(
                    event,
                    PointerEventPass.Final
                )
                lastPointerEvent = null
                return
            }
        }
    }

    override val density: Float
        get() =
            NodeUtils.requireLayoutNode(this)
                .density
                .density
    override val fontScale: Float
        get() =
            NodeUtils.requireLayoutNode(this)
                .density
                .fontScale

    /**
     * Cancels and nulls the job, as onDetach and onPointerInputReset do, so input after any of
     * them starts a new one.
     */
    override fun onCancelPointerInput() {
        cancelLaunchedJob()
    }

    override fun onDetach() {
        cancelLaunchedJob()
    }

    override fun onPointerInputReset() {
        cancelLaunchedJob()
    }
}
