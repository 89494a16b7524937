/*
 * Two PlaywrightEngine extensions wrap tab detach and resume into always-successful TAB results
 * whose message reports the tab count.
 */
package unnamed

import top.meltador.taixu.runtime.browser.BrowserSessionToken

internal suspend fun PlaywrightEngine.detachTabs(identifier: BrowserSessionToken?): BreakpointResult {
    // A null token passes a null id, e.g. two detached tabs gives "detached 2 tab(s) (all)".
    val detached = browserSessionCoordinator.detach(identifier?.id)
    return BreakpointResult(
        true,
        "detached $detached tab(s)" + (if (identifier != null) " (tab=${identifier.id})" else " (all)"),
        ResultKind.TAB
    )
}

internal suspend fun PlaywrightEngine.resumeTabs(identifier: BrowserSessionToken?): BreakpointResult {
    val resumed = resumePausedTabs(identifier)
    // Zero resumed tabs gives a fixed message without a count, still marked successful.
    val summary = if (resumed > 0) "resumed $resumed tab(s)" else "no paused tabs（省略 tab 参数时恢复全部 paused 的 tab）"
    return BreakpointResult(true, summary, ResultKind.TAB)
}
