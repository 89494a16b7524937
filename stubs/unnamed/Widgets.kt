package unnamed

import android.content.Context
import uihost.Controls
import uihost.Ui

/**
 * Stand-in for an R8-merged holder of Compose members under a renamed name (UI host): buttons,
 * stringResource, a progress bar, updateChangedFlags, and the app's dialog section.
 */
object Widgets {
    private fun button(composer: UiComposer, onClick: ActionCallback, modifier: UiModifier?, enabled: Boolean, filled: Boolean, content: Any) {
        Ui.button(composer, { onClick.invoke() }, (modifier ?: po4.e) as so4, enabled, filled) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }

    // stringResource(id)
    @JvmStatic
    fun stringResource(id: Int, composer: UiComposer): String = (composer.k(ak.b) as Context).getString(id)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    // TextButton, flags first: (changed, mask, ?, onClick, content, composer, modifier, contentPadding, ?, ?)
    @JvmStatic
    fun textButton(changed: Int, mask: Int, unused: Any?, onClick: ActionCallback, content: Any, composer: UiComposer, modifier: UiModifier?,
        contentPadding: Padding?, unused2: Any?, unused3: Boolean) = button(composer, onClick, modifier, true, false, content)

    // Button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask):
    // bit 2 of mask leaves it enabled
    @JvmStatic
    fun filledButton(onClick: ActionCallback, modifier: UiModifier?, enabled: Boolean, shape: RoundedShape?, colors: Any?, elevation: Any?,
        border: Any?, content: Any, composer: UiComposer, changed: Int, mask: Int) =
        button(composer, onClick, modifier, mask and 4 != 0 || enabled, true, content)

    // OutlinedButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask)
    @JvmStatic
    fun outlinedButton(onClick: ActionCallback, modifier: UiModifier?, enabled: Boolean, shape: RoundedShape?, colors: Any?,
        contentPadding: Padding?, content: Any, composer: UiComposer, changed: Int, mask: Int) =
        button(composer, onClick, modifier, mask and 4 != 0 || enabled, false, content)

    // a dialog's confirm Button(onClick, modifier, enabled, ..., content, composer, changed, mask)
    @JvmStatic
    fun confirmButton(onClick: ActionCallback, modifier: UiModifier?, enabled: Boolean, flag: Boolean, a: Any?, b: Any?, c: Any?, d: Any?,
        content: Any, composer: UiComposer, changed: Int, mask: Int) = button(composer, onClick, modifier, mask and 4 != 0 || enabled, false, content)

    // LinearProgressIndicator(progress, modifier, color, trackColor)
    @JvmStatic
    fun progressBar(progress: ActionCallback, modifier: UiModifier?, color: Long, trackColor: Long, composer: UiComposer, changed: Int, mask: Int) {
        Controls.linearProgress(composer, (progress.invoke() as Number).toFloat(), modifier as so4?)
    }

    // the app's dialog section: a titled card above the screen, dismissed by a tap beside it
    @JvmStatic
    fun section(title: String, onDismiss: ActionCallback, a: Any?, b: Any?, content: i61, composer: UiComposer, changed: Int, mask: Int) {
        Controls.dialog(composer, title, { onDismiss.invoke() }) { content.invoke(composer, 0) }
    }

    // stringResource(id), for callers that hold the composer as gr2
    @JvmStatic
    fun stringRes(id: Int, composer: gr2): String = (composer.k(ak.b) as Context).getString(id)

    // TextButton, flags first, under another name
    @JvmStatic
    fun buttonRow(changed: Int, mask: Int, unused: Any?, onClick: ActionCallback, content: Any, composer: UiComposer, modifier: UiModifier?,
        contentPadding: Padding?, unused2: Any?, unused3: Boolean) = textButton(changed, mask, unused, onClick, content, composer, modifier,
        contentPadding, unused2, unused3)

    // IconButton(onClick, modifier, enabled, contentDescription, content): bit 4 of mask leaves it enabled
    @JvmStatic
    fun entryButton(onClick: ActionCallback, modifier: so4?, enabled: Boolean, description: String, content: Any, composer: UiComposer,
        changed: Int, mask: Int) = button(composer, onClick, modifier as UiModifier?, mask and 4 != 0 || enabled, false, content)

    // Button(onClick, modifier, enabled, shape, colors, elevation, border, content), under another name
    @JvmStatic
    fun actionButton(onClick: ActionCallback, modifier: so4?, enabled: Boolean, shape: RoundedShape?, colors: Any?, elevation: Any?,
        border: Any?, content: Any, composer: UiComposer, changed: Int, mask: Int) =
        filledButton(onClick, modifier as UiModifier?, enabled, shape, colors, elevation, border, content, composer, changed, mask)

    // the app's info row: a label and its value on one line
    @JvmStatic
    fun infoRow(label: String, value: String, modifier: so4?, flag: Boolean, composer: UiComposer, changed: Int, mask: Int) {
        Ui.row(composer, (modifier ?: po4.e).F(Ui.fillMaxWidth()), uihost.Spacing(12f, uihost.Spacing.START)) {
            Ui.text(composer, label, color = Ui.colors(composer).s, sizeSp = 13f)
            Ui.text(composer, value, Ui.weight(1f), sizeSp = 13f)
        }
    }

    // the app's code row: a label above its text in monospace
    @JvmStatic
    fun codeRow(label: String, code: String, modifier: so4?, composer: UiComposer, changed: Int) {
        Ui.column(composer, (modifier ?: po4.e).F(Ui.fillMaxWidth()), uihost.Spacing(4f, uihost.Spacing.START)) {
            Ui.text(composer, label, color = Ui.colors(composer).s, sizeSp = 13f)
            Ui.text(composer, code, Ui.fillMaxWidth().F(Ui.background(uihost.Colors.copy(0.06f, Ui.colors(composer).q), 6f)).F(Ui.padding(8f, 6f)),
                sizeSp = 12f, monospace = true)
        }
    }

    // the app's section header: a title and its description
    @JvmStatic
    fun sectionHeader(title: String, description: String, a: Any?, b: Any?, composer: UiComposer, changed: Int, mask: Int) {
        Ui.column(composer, Ui.fillMaxWidth(), uihost.Spacing(2f, uihost.Spacing.START)) {
            Ui.text(composer, title, sizeSp = 16f, bold = true)
            Ui.text(composer, description, color = Ui.colors(composer).s, sizeSp = 13f)
        }
    }
}
