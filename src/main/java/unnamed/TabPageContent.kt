package unnamed

import uihost.Controls
import uihost.TextLook
import uihost.Ui

/** The tabs of a tabbed picker (ComposeLambda2 kind 2): the options, then the details; a tap moves [pageSelection] to that page. */
class TabPageContent(private val pageSelection: PageSelection, private val options: List<*>, private val details: List<*>, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        listOf("选项 (${options.size})", "详情 (${details.size})").forEachIndexed { page, title ->
            val selected = pageSelection.currentPage == page
            Controls.text(c, title, Ui.weight(1f).F(Ui.clickable(true) { pageSelection.currentPage = page }).F(Ui.padding(12f, 10f)),
                if (selected) scheme.a else scheme.s, TextLook(14f, if (selected) 600 else 400))
        }
        return Unit
    }
}
