package unnamed

import uihost.AlignElement
import uihost.Bias

/** Stand-in for BoxScope.align under a renamed name (UI host). */
object AlignModifiers {
    @JvmField val CENTER: UiModifier = AlignElement(Bias(0f, 0f))
}
