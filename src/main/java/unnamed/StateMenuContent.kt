package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.workflow.FailurePolicy

/** A dropdown menu's choices for [state], by [kind]: 11 a node's failure policy, 12 a connection's kind. A choice closes the menu ([expanded]). */
class StateMenuContent(private val state: MutableState<Any?>, private val expanded: MutableState<Any?>, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            11 -> for (policy in FailurePolicy.entries) {
                c.e0(policy.ordinal)
                NodeRunner.menuItem(c, StateLabelContent.failurePolicyLabel(policy), state.value == policy) {
                    state.value = policy
                    expanded.value = false
                }
                c.r(false)
            }
            // a workflow connection's kind: the plain output or a condition's branch
            12 -> for (port in listOf("output", "true", AppInitializer.FALSE_PORT)) {
                c.e0(port.hashCode())
                NodeRunner.menuItem(c, portLabel(port), state.value == port) {
                    state.value = port
                    expanded.value = false
                }
                c.r(false)
            }
            else -> throw IllegalArgumentException("StateMenuContent kind $kind")
        }
        return Unit
    }
}
