/*
 * Runs a suspendable two-argument function that collects one of the owner's shared flows until it
 * is cancelled or fails. create copies the instance with the same owner and branch, and invoke
 * runs that copy. invokeSuspend works in two steps tracked by label: step 0 starts collect with a
 * collector built from the owner, and step 1 resumes after collect has suspended. Branches 0 and 1
 * collect stateHolder.stateFlow, branch 2 collects stateHolder.eventFlow, and any other branch
 * collects eventHolder.logFlow.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Coroutine that collects one of the owner's shared flows; [branch] selects
 * the flow and the collector that handles its values.
 */
class FlowCollectLambda(owner: FlowOwner, completion: Continuation<Unit>?, private val branch: Int) :
    SuspendLambda(2, completion),
Function2<CoroutineScope?, Continuation<Unit?>?, Any?> {
    /**
     * Resume point: 0 before collect has started and 1 once collect has been called. Any other
     * value is reported as a resume before invoke, and invokeSuspend returns null.
     */
    var label: Int = 0

    private val owner: FlowOwner

    init {
        this.owner = owner
    }

    /**
     * Builds a fresh coroutine for one run. Branches 0 to 2 are kept and any other branch becomes
     * 3, so a branch of 7 runs the logFlow case. The value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? {
        val flowOwner: FlowOwner = this.owner
        when (this.branch) {
            0 -> {
                return FlowCollectLambda(flowOwner, completion as Continuation<Unit?>?, 0)
            }
            1 -> {
                return FlowCollectLambda(flowOwner, completion as Continuation<Unit?>?, 1)
            }
            2 -> {
                return FlowCollectLambda(flowOwner, completion as Continuation<Unit?>?, 2)
            }
            else -> {
                return FlowCollectLambda(flowOwner, completion as Continuation<Unit?>?, 3)
            }
        }
    }

    /**
     * Each call works on a new instance from create, so the label of this instance stays 0 and it
     * can be invoked again.
     */
    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit?>?): Any? {
        (create(p1, p2) as FlowCollectLambda).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    public override fun invokeSuspend(`$result`: Any?): Any? {
        val flowOwner: FlowOwner = this.owner
        val sg = COROUTINE_SUSPENDED
        when (this.branch) {
            0 -> {
                when (this.label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val flow: SharedFlow<*> = flowOwner.stateHolder.stateFlow
                        val collector = OwnerFlowCollector(flowOwner, 0)
                        // Set before collect so that a later resume after suspension enters the
                        // label 1 case instead of starting a second collection.
                        this.label = 1
                        // COROUTINE_SUSPENDED is passed up to the caller unchanged. Any other
                        // return falls through to the completion error below.
                        if (flow.collect(collector, this) === sg) return sg
                    }
                    // Rethrows a failure delivered on resume, such as a cancellation or an
                    // exception thrown by the collector.
                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Collecting a shared flow never completes normally.
                FlowErrors.collectCompleted()
            }
            1 -> {
                when (this.label) {
                    0 -> {
                        // The holder is made from the incoming result and set to an empty string.
                        // It is then handed to ResultFlowCollector together with the owner, so the
                        // collector shares it.
                        val rv = StringUtils.`createResultHolder`(`$result`)
                        rv.result = ""
                        val flow: SharedFlow<*> = flowOwner.stateHolder.stateFlow
                        val collector = ResultFlowCollector(0, rv, flowOwner)
                        this.label = 1
                        if (flow.collect(collector, this) === sg) return sg
                    }
                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                FlowErrors.collectCompleted()
            }
            2 -> {
                when (this.label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val flow: SharedFlow<*> = flowOwner.stateHolder.eventFlow
                        val collector = OwnerFlowCollector(flowOwner, 2)
                        this.label = 1
                        if (flow.collect(collector, this) === sg) return sg
                    }
                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                FlowErrors.collectCompleted()
            }
            else -> {
                when (this.label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // Only this branch reads from eventHolder rather than stateHolder.
                        val flow: SharedFlow<*> = flowOwner.eventHolder.logFlow
                        val collector = OwnerFlowCollector(flowOwner, 3)
                        this.label = 1
                        if (flow.collect(collector, this) === sg) return sg
                    }
                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                FlowErrors.collectCompleted()
            }
        }
        return null
    }
}
