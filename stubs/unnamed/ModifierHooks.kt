package unnamed

import uihost.SizeChangedElement

/** Stand-in for Compose's layout callbacks under a renamed name (UI host). */
object ModifierHooks {
    // onGloballyPositioned / onSizeChanged(onLayout): the host reports the node's size (IntSize packed as a long)
    @JvmStatic
    fun onLayout(modifier: Modifier, onLayout: ip2): so4 = (modifier as so4).F(SizeChangedElement(onLayout))
}
