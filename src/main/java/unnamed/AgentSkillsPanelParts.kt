package unnamed

import uihost.HostState

// AgentSkillsPanel's parts: the state its detail pane's tabs switch, and the parts of its side-by-side and pager layouts
// (a detail or a secondary pane beside the chat). The chat gives it no pane, so those layouts are not drawn: their
// parts, whose bodies are not in the first commit, fail when composed (NotInFirstCommit).

/** Remembered initial values: [kind] 22 the detail pane's tab (the detail first), 9 the pager's page count (two pages). */
class ResetLambda(private val kind: Int) : xo2 {
    override fun invoke(): Any? = when (kind) {
        22 -> HostState(false)
        9 -> 2
        else -> throw IllegalArgumentException("ResetLambda kind $kind")
    }
}

/** Kinds 6 and 7: the labels of the detail pane's two tabs (not in the first commit). */
class SlotLambda(kind: Int, showSecondary: cs4<*>) : mp2 by NotInFirstCommit("the detail pane's tab label")

/** Keeps the pager on the page a navigation signal asks for (not in the first commit). */
class PagerSyncTask(pager: go1, signal: Long, handledSignal: cs4<*>, completion: Any?) : mp2 by NotInFirstCommit("the pager's sync")

/** Kind 7: the back press on the pager's second page (not in the first commit). */
class ScopedActionLambda(onBack: xo2, scope: kotlinx.coroutines.CoroutineScope, pager: go1, kind: Int) : xo2 by NotInFirstCommit("the pager's back")

/** A page of the pager: the chat or the secondary pane (not in the first commit). */
class PagerPageContent(
    header: i61, scope: kotlinx.coroutines.CoroutineScope, pager: go1, signal: Long, body: i61, padding: m88, handledSignal: cs4<*>, secondary: np2,
) : op2 {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? = NotInFirstCommit("a pager page").invoke(scope, composer, changed)
}
