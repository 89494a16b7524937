package unnamed

import uihost.Colors
import uihost.Controls
import uihost.Fields
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/** The entry picker dialog (ComposeLambda2 kind 12) and the script editor of the workshop's script form (kind 17). */
object MessageCards {
    // A dialog listing the entries, the selected one marked: a tap on an entry hands it to onSelect, its delete mark to
    // onDelete; the add button runs onAdd, a tap beside the dialog onDismiss.
    @JvmStatic
    fun entryList(entries: List<*>, selected: String?, onAdd: xo2, onSelect: ip2, onDismiss: xo2, onDelete: ip2, composer: gr2, changed: Int) {
        val scheme = Ui.colors(composer)
        Controls.dialog(composer, null, { onDismiss.invoke() }) {
            for (entry in entries) {
                composer.e0(entry.hashCode())
                val chosen = entry.toString() == selected
                Ui.row(composer, Ui.fillMaxWidth().F(Ui.background(if (chosen) Colors.copy(0.12f, scheme.a) else 0L, 8f)).F(Ui.padding(12f, 8f)),
                    Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Controls.text(composer, entry.toString(), Ui.weight(1f).F(Ui.clickable(true) { onSelect.invoke(entry) }),
                        if (chosen) scheme.a else scheme.q, TextLook(15f, if (chosen) 600 else 400))
                    Controls.text(composer, "✕", Ui.clickable(true) { onDelete.invoke(entry) }.F(Ui.padding(4f)), scheme.s, TextLook(14f))
                }
                composer.r(false)
            }
            Ui.button(composer, { onAdd.invoke() }, filled = false) { Controls.text(composer, "添加", null, Colors.UNSPECIFIED, TextLook(14f)) }
        }
    }

    // A monospace multi-line field under its file name; each edit goes to onChange.
    @JvmStatic
    fun codeEditor(text: String, onChange: ip2, fileName: String, modifier: Any?, composer: gr2, changed: Int) {
        val scheme = Ui.colors(composer)
        Ui.column(composer, (modifier as so4?) ?: Ui.fillMaxWidth(), Spacing(4f, Spacing.START)) {
            Controls.text(composer, fileName, null, scheme.s, TextLook(12f, 400, true))
            Fields.textField(composer, text, { onChange.invoke(it) }, Ui.fillMaxSize().F(Ui.background(Colors.copy(0.06f, scheme.q), 6f)).F(Ui.padding(10f, 8f)),
                false, 0, null, scheme.q, 13f)
        }
    }
}
