package unnamed

import uihost.Spacing
import uihost.Ui

/** An action bar: its title and the action's button, off while the action runs. */
fun ActionBar(onClick: xo2, state: ActionBarState, composer: gr2, changed: Int) {
    val c = composer
    Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(12f, 8f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
        Ui.text(c, state.title, Ui.weight(1f), sizeSp = 16f, bold = true)
        Ui.button(c, { onClick.invoke() }, enabled = !state.busy) { Ui.text(c, if (state.busy) "进行中…" else "开始") }
    }
}
