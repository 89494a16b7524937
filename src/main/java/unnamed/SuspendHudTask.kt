/*
 * Four small suspend steps, each on one object: attach a browser to the current session token,
 * reload a pager's current page, collect HUD events into a collector, and refresh a skill-matching
 * engine.
 */
package unnamed

import top.meltador.taixu.runtime.browser.BrowserSessionToken
import top.meltador.taixu.ui.workflow.hud.WorkflowHudService

suspend fun syncSessionToken(model: BrowserSessionModel) {
    val browser = model.browser
    val token = model.sessionToken.value as BrowserSessionToken
    browser.attach(token)
}

suspend fun refreshId(state: PagedListState) {
    val page = state.pager.currentPage()
    PagedListState.loadPage(state, page)
}

suspend fun collectHud(service: WorkflowHudService) {
    val events = service.hud.events
    val collector = StateFlowCollector(10, service)
    // collect suspends this call for as long as the event flow keeps emitting.
    events.collect(collector)
}

suspend fun matchSkills(matcher: SkillMatcher) {
    val engine = matcher.engine
    engine.refresh()
}
