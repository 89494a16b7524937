/*
 * Drives suspending sessions through SuspendSampler. One path waits for a change and passes it to
 * ModelRunner.run. Another starts a task, waits for a first and a last change, and reports the
 * last change's packed value. The third hands everything to SuspendSampler.runTask.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ProcessLaunchCoroutine {
    suspend fun runSession(
        scopeRef: CoroutineScopeRef,
        supplier: DefaultProviderSupplier,
        options: ChatOptions,
        handler: SuspendFunction2,
        actionCallback: ActionCallback,
        completionCallback: CompletionCallback,
    ) {
        val change = SuspendSampler.awaitChange(scopeRef, false, DispatcherMain.Initial)
        ModelRunner.run(scopeRef, change, supplier, options, handler, actionCallback, completionCallback)
    }

    suspend fun launchTask(
        scopeRef: CoroutineScopeRef,
        scope: CoroutineScope,
        startHandler: SuspendFunction3,
        resultCallback: SuspendFunction1,
        taskSource: TaskSource,
    ) {
        // UNDISPATCHED runs taskSource.start() on the current thread up to its first suspension
        // before launch returns, so the task is already underway when the first change is awaited.
        val job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            taskSource.start()
        }
        val firstChange = SuspendSampler.awaitFirst(scopeRef)
        firstChange.consume()
        // This is an identity check against the shared no-op handler: only a real handler is
        // scheduled after job, together with the consumed first change.
        if (startHandler !== SuspendSampler.noOpHandler) {
            SuspendSampler.launchAfter(scope, job, DelayedCall(startHandler, taskSource, firstChange, null, 0))
        }
        val lastChange = SuspendSampler.awaitRelease(scopeRef, DispatcherMain.Main)
        // A null result schedules ScopeCloseLambda with 0. Otherwise the change is consumed,
        // ScopeCloseLambda is scheduled with 1, and its packedValue goes to resultCallback inside
        // a SizeHolder.
        if (lastChange == null) {
            SuspendSampler.launchAfter(scope, job, ScopeCloseLambda(taskSource, null, 0))
        } else {
            lastChange.consume()
            SuspendSampler.launchAfter(scope, job, ScopeCloseLambda(taskSource, null, 1))
            val c = lastChange.packedValue
            resultCallback.invoke(SizeHolder(c))
        }
    }

    suspend fun stopAll(
        scopeRef: CoroutineScopeRef,
        scope: CoroutineScope,
        taskSource: TaskSource,
        resultCallback: SuspendFunction1,
        startHandler: SuspendFunction3,
        finalCallback: SuspendFunction1,
    ) {
        SuspendSampler.runTask(scopeRef, scope, taskSource, resultCallback, startHandler, finalCallback)
    }
}
