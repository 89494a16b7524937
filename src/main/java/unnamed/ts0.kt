/*
 * Draws the quick phrase editor's save button (kind 4) and its form fields (kind 0) over shared
 * mutable states. Each constructor packs its arguments into values in its own order, so an index
 * names a different state per kind. The fields write user edits into those states, and the save
 * button reads them back and hands them to onSave.
 */
package unnamed

import top.meltador.taixu.core.model.QuickPhrase
import uihost.Controls
import uihost.Spacing
import uihost.Ui

/**
 * The phrase editor's parts. Kind 4: the save button, on while the label and text are not blank,
 * which hands the fields to onSave. Kind 0: the fields: label, text, description, the scope (a list
 * that opens) and the icon (one button per choice).
 */
class ts0 private constructor(private val kind: Int, private val values: Array<Any?>) : mp2 {
    /**
     * Kind 4 layout: onSave at 0, phrase at 1, then label 2, description 3, content 4, icon 5,
     * scope 6, enabled 7.
     */
    constructor(
        onSave: rp2, phrase: QuickPhrase?, label: cs4<Any?>, description: cs4<Any?>, content: cs4<Any?>, icon: cs4<Any?>, scope: cs4<Any?>,
        enabled: cs4<Any?>, kind: Int,
    ) : this(kind, arrayOf(onSave, phrase, label, description, content, icon, scope, enabled))

    /**
     * Always kind 0: label 0, content 1, description 2, expanded 3, scope options 4, scope 5, icon
     * options 6, icon 7.
     */
    constructor(
        label: cs4<Any?>, content: cs4<Any?>, description: cs4<Any?>, expanded: cs4<Any?>, scopeOptions: List<*>, scope: cs4<Any?>,
        iconOptions: List<*>, icon: cs4<Any?>,
    ) : this(0, arrayOf(label, content, description, expanded, scopeOptions, scope, iconOptions, icon))

    @Suppress("UNCHECKED_CAST")
    private fun state(i: Int) = values[i] as cs4<Any?>

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            4 -> {
                val label = state(2).value as String
                val content = state(4).value as String
                // Whitespace-only text counts as blank, so a label of "  " keeps the button off;
                // label and content are captured from this composition, while the other four
                // states are read on click.
                val ready = label.isNotBlank() && content.isNotBlank()
                Ui.button(c, {
                    (values[0] as rp2).invoke(label, content, state(3).value, state(5).value, state(6).value, state(7).value)
                }, enabled = ready, filled = false) { Ui.text(c, "保存", sizeSp = 14f) }
            }
            0 -> fields(c)
            else -> error("ts0 kind $kind")
        }
        return Unit
    }

    private fun fields(c: gr2) {
        val scheme = Ui.colors(c)
        Ui.column(c, Ui.fillMaxWidth(), Spacing(10f, Spacing.START)) {
            Controls.textField(c, state(0).value as String, { state(0).value = it }, Ui.fillMaxWidth(), "名称", true)
            Controls.textField(c, state(1).value as String, { state(1).value = it }, Ui.fillMaxWidth(), "短语内容", false)
            Controls.textField(c, state(2).value as String, { state(2).value = it }, Ui.fillMaxWidth(), "描述（可选）", true)
            val scopes = values[4] as List<*>
            val scope = state(5)
            val expanded = state(3)
            // With no match, such as a scope state holding a value that no option's e equals,
            // picked is null and the header shows only the arrow.
            val picked = scopes.firstOrNull { (it as w85).e == scope.value } as w85?
            Ui.text(c, "适用范围", color = scheme.s, sizeSp = 12f)
            // The toggle uses != true, so a null expanded state opens the list too.
            Ui.text(c, (picked?.U?.toString() ?: "") + if (expanded.value == true) "  ▲" else "  ▼",
                Ui.fillMaxWidth().F(Ui.background(uihost.Colors.copy(0.06f, scheme.q), 6f)).F(Ui.clickable { expanded.value = expanded.value != true })
                    .F(Ui.padding(12f, 10f)), sizeSp = 14f)
            c.e0(1)
            if (expanded.value == true) {
                for ((i, option) in scopes.withIndex()) {
                    option as w85
                    c.e0(i)
                    // Picking an option stores its e as the scope and closes the list.
                    Ui.text(c, option.U.toString(), Ui.fillMaxWidth().F(Ui.clickable {
                        scope.value = option.e
                        expanded.value = false
                    }).F(Ui.padding(12f, 8f)), sizeSp = 14f)
                    c.r(false)
                }
            }
            c.r(false)
            Ui.text(c, "图标", color = scheme.s, sizeSp = 12f)
            val icon = state(7)
            Ui.row(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START), Ui.centerVertically) {
                for ((i, option) in (values[6] as List<*>).withIndex()) {
                    option as w85
                    c.e0(i)
                    // An option is highlighted only when the icon state equals its e; clicking it
                    // makes it the single selection.
                    val selected = icon.value == option.e
                    Ui.text(c, option.e.toString(), Ui.background(if (selected) uihost.Colors.copy(0.2f, scheme.a) else 0L, 6f)
                        .F(Ui.clickable { icon.value = option.e }).F(Ui.padding(6f, 4f)), if (selected) scheme.a else scheme.s, 12f)
                    c.r(false)
                }
            }
        }
    }
}
