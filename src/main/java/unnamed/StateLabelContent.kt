/*
 * Draws a dropdown button's label from a state chosen by kind, with a static failure-policy
 * wording that StateMenuContent's items also use, so the button and its choices read alike.
 */
package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.workflow.FailurePolicy
import uihost.Ui

/** A menu button's label from [state], by [kind]: 19 a node's failure policy. */
class StateLabelContent(private val kind: Int, private val state: MutableState<Any?>) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val text = when (kind) {
            19 -> failurePolicyLabel(state.value as FailurePolicy)
            else -> throw IllegalArgumentException("StateLabelContent kind $kind")
        }
        Ui.text(composer as gr2, "$text ▾", sizeSp = 14f)
        return Unit
    }

    companion object {
        @JvmStatic
        fun failurePolicyLabel(policy: FailurePolicy): String = when (policy) {
            // This when has no else, so a new FailurePolicy entry will not compile until it gets a
            // label here.
            FailurePolicy.STOP_WORKFLOW -> "失败时停止运行"
            FailurePolicy.CONTINUE -> "失败后继续"
        }
    }
}
