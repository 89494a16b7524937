package unnamed

import uihost.Modifiers
import uihost.SizeElement
import uihost.Ui

/** A Row or Column measure policy under a renamed name (UI host): the host's LayoutPolicy. */
interface IconSlot {
    companion object {
        // Icon(kind, modifier, tint, composer, changed, mask): a solid rounded shape in the tint (UI host)
        @JvmStatic
        fun Icon(kind: RefreshKind?, modifier: so4?, tint: Long, composer: gr2, changed: Int, mask: Int) {
            val base = modifier ?: po4.e
            val sized = if (Modifiers.elements(base).any { it is SizeElement }) base else base.F(SizeElement(24f, 24f))
            Ui.box(composer, sized.F(Ui.background(tint, 4f))) {}
        }
    }
}
