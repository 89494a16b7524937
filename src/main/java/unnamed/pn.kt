/*
 * Recomposes a capability event line: only kind 4 is accepted, and the event goes to
 * ChatMessageViews.renderCapabilityEvent.
 */
package unnamed

import top.meltador.taixu.harness.CapabilityEvent

/** Recomposes by kind: 4 a capability line (ChatMessageViews.renderCapabilityEvent). */
class pn(private val value: Any?, private val changed: Int, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 4) { "pn kind $kind" }
        // Uses the captured flags, not the invoke argument.
        ChatMessageViews.renderCapabilityEvent(value as CapabilityEvent, composer as gr2, this.changed or 1)
        return Unit
    }
}
