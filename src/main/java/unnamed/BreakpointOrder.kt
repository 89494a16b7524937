package unnamed

import top.meltador.taixu.runtime.browser.cdp.DebugBreakpoint

/** Orders for lists the browser tools show, chosen by [kind]; 9: breakpoints by URL, line, then column. */
class BreakpointOrder(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        9 -> compareValuesBy(a as DebugBreakpoint, b as DebugBreakpoint, { it.url }, { it.lineNumber }, { it.columnNumber })
        else -> throw IllegalArgumentException("unknown order $kind")
    }
}
