package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** Compose foundation's PagerState under a renamed name (UI host): the page shown, [currentPage]. */
open class PageSelection(initialPage: Int) {
    var currentPage: Int by mutableIntStateOf(initialPage)
}
