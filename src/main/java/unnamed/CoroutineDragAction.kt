/*
 * A three-argument suspend lambda written as a resumable state machine. invoke builds a fresh
 * instance that shares dragState and dragHandler, stores the ki5 scope and the a field of the h05
 * argument, then runs invokeSuspend. resumeLabel 0 starts a wd1 block in a child coroutine scope,
 * and label 1 handles the resume once that block ends. The fields must be set before invokeSuspend
 * runs, because branch 0 reads them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CoroutineDragAction(
    val dragState: yq4?,
    val dragHandler: ks7,
    ff: Continuation<Any?>?
) : ei7(3, ff), np2 {

    var timestamp = 0L
    var pointerScope: ki5? = null
    var resumeLabel = 0

    override fun invoke(scope: Any?, eventVar: Any?, continuation: Any?): Any? {
        // A new instance per call gives each invocation its own scope, timestamp and label, so two
        // calls never share progress.
        val newContinuation = CoroutineDragAction(dragState, dragHandler, continuation as Continuation<Any?>)
        newContinuation.pointerScope = scope as ki5
        newContinuation.timestamp = (eventVar as h05).a

        return newContinuation.invokeSuspend(Result.success(p88.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val inputScope = this.pointerScope
                val constraints = this.timestamp
                val dragState = this.dragState
                // With no dragState, nothing is launched and p88.a is returned at once.
                if (dragState != null) {
                    val block = wd1(
                        inputScope,
                        dragHandler,
                        constraints,
                        dragState,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                    // The label is set before starting so that, when the child scope later resumes
                    // this continuation, invokeSuspend enters branch 1.
                    resumeLabel = 1
                    // Runs the block in a child scope, resuming this continuation when it is done
                    val outcome = (suspend { coroutineScope(block) }).startCoroutineUninterceptedOrReturn(this)
                    // If the block finishes without suspending, control falls through and returns
                    // p88.a directly.
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            1 -> {
                // getOrThrow rethrows any failure from the child block to the caller.
                result.getOrThrow()
            }

            else -> {
                l10.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return p88.a
    }
}
