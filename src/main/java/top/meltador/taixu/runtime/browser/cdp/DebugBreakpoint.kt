package top.meltador.taixu.runtime.browser.cdp

/** A breakpoint set in a tab through CDP: at [url], 0-based [lineNumber] and [columnNumber], pausing only when [condition] (empty: always) holds. */
data class DebugBreakpoint(
    @JvmField val id: String,
    @JvmField val tabId: String,
    @JvmField val url: String,
    @JvmField val lineNumber: Int,
    @JvmField val columnNumber: Int,
    @JvmField val condition: String,
) {
    /** [lineNumber] and [columnNumber] under the names the breakpoint list reads. */
    @JvmField val line: Int = lineNumber
    @JvmField val column: Int = columnNumber
}
