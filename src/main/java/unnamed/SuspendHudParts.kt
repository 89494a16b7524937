package unnamed

import kotlinx.coroutines.flow.StateFlow
import top.meltador.taixu.runtime.browser.BrowserSessionToken

// The names SuspendHudTask's functions read besides the HUD's. A type the first commit names but does
// not hold is an interface of the members read (nothing in the build implements it yet).

/** syncSessionToken: a browser page's model, its browser and the session token it holds. */
interface BrowserSessionModel {
    val browser: SessionBrowser
    val sessionToken: StateFlow<Any?>
}

interface SessionBrowser {
    suspend fun attach(token: BrowserSessionToken)
}

/** refreshId: a paged list and the pager that knows its page. */
interface PagedListState {
    val pager: ListPager

    companion object {
        suspend fun loadPage(state: PagedListState, page: Int): Unit = notInFirstCommit("the paged list's load")
    }
}

interface ListPager {
    fun currentPage(): Int
}

/** matchSkills: what refreshes the skills. */
interface SkillEngine {
    suspend fun refresh()
}
