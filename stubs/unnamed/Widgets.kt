package unnamed

import android.content.Context
import uihost.Colors
import uihost.Controls
import uihost.Material
import uihost.Spacing
import uihost.Ui

/**
 * Stand-in for an R8-merged holder of Compose members under a renamed name (UI host): buttons,
 * stringResource, a progress bar, updateChangedFlags, and the app's dialog section.
 */
object Widgets {
    private fun button(composer: gr2, onClick: xo2, modifier: UiModifier?, enabled: Boolean, filled: Boolean, content: Any) {
        Ui.button(composer, { onClick.invoke() }, (modifier ?: po4.e) as so4, enabled, filled) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }

    // stringResource(id)
    @JvmStatic
    fun stringResource(id: Int, composer: gr2): String = (composer.k(ak.b) as Context).getString(id)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    // TextButton, flags first: (changed, mask, ?, onClick, content, composer, modifier, contentPadding, ?, enabled):
    // bit 2 of mask leaves it enabled
    @JvmStatic
    fun textButton(changed: Int, mask: Int, unused: Any?, onClick: xo2, content: Any, composer: gr2, modifier: UiModifier?,
        contentPadding: Padding?, unused2: Any?, enabled: Boolean) = button(composer, onClick, modifier, mask and 4 != 0 || enabled, false, content)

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

    // IconButton(onClick, modifier, enabled, contentDescription, content): the icon, and the description as the button's word
    // (as ft2.v); bit 4 of mask leaves it enabled
    @JvmStatic
    fun entryButton(onClick: ActionCallback, modifier: so4?, enabled: Boolean, description: String, content: Any, composer: UiComposer,
        changed: Int, mask: Int) = ft2.v({ onClick.invoke() }, modifier, mask and 4 != 0 || enabled, description, content, composer, changed, 0)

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

    // IconButton(onClick, modifier, enabled, contentDescription, icon, composer, changed, mask): the host shows the
    // description as the button's word; bit 2 of mask leaves it enabled
    @JvmStatic
    fun iconButton(onClick: xo2, modifier: Any?, enabled: Boolean, description: String, icon: Any?, composer: gr2, changed: Int, mask: Int) {
        Ui.button(composer, { onClick.invoke() }, (modifier ?: po4.e) as so4, mask and 4 != 0 || enabled, false) {
            Ui.text(composer, description, sizeSp = 14f)
        }
    }

    // the app's settings card: a header with [title] and [subtitle] that opens on a tap, then [content]
    @JvmStatic
    fun settingsCard(title: String, onOpen: xo2, subtitle: String?, icon: Any?, content: Any, composer: gr2, changed: Int, mask: Int) {
        val scheme = Ui.colors(composer)
        Material.card(composer, null, Colors.copy(0.04f, scheme.q), Colors.copy(0.12f, scheme.q), null, null) {
            Ui.row(composer, Ui.fillMaxWidth().F(Ui.clickable(true) { onOpen.invoke() }), Spacing(8f, Spacing.BETWEEN), Ui.centerVertically) {
                Ui.text(composer, title, sizeSp = 17f, bold = true)
                if (subtitle != null) {
                    composer.e0(1)
                    Ui.text(composer, subtitle, color = scheme.s, sizeSp = 13f)
                    composer.r(false)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }

    // Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, ..., composer, changed, mask)
    @JvmStatic
    fun slider(value: Float, onValueChange: ip2, modifier: Any?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>, steps: Int,
        onValueChangeFinished: xo2?, colors: Any?, composer: gr2, changed: Int, mask: Int) {
        Controls.slider(composer, value, valueRange.start, valueRange.endInclusive, steps, { onValueChange.invoke(it) },
            { onValueChangeFinished?.invoke() }, modifier as so4?)
    }

    // the app's icon row: an icon, a title and a description
    @JvmStatic
    fun iconLabelRow(icon: AppIcon, title: String, description: String, modifier: Any?, composer: gr2, changed: Int) {
        val scheme = Ui.colors(composer)
        Ui.row(composer, (modifier ?: po4.e) as so4, Spacing(12f, Spacing.START), Ui.centerVertically) {
            IconView.icon(icon, null, scheme.a, composer, 0, 0)
            Ui.column(composer, Ui.weight(1f)) {
                Ui.text(composer, title, sizeSp = 15f)
                Ui.text(composer, description, color = scheme.s, sizeSp = 13f)
            }
        }
    }

    // Card(modifier, containerColor, borderColor, onClick, contentPadding, content) as ft2.r, the padding as a PaddingValuesSpec
    @JvmStatic
    fun card(modifier: Any?, containerColor: Long, borderColor: Long, onClick: Any?, padding: PaddingValuesSpec?, content: Any,
        composer: gr2, changed: Int, mask: Int) =
        ft2.r(modifier as so4?, containerColor, borderColor, onClick as Function0<*>?, padding?.toPadding(), content, composer, changed, mask)

    // Button(onClick, modifier, enabled, ..., contentPadding, ..., content) as ft2.q; bit 4 of mask leaves it enabled
    @JvmStatic
    fun button(onClick: xo2, modifier: Any?, enabled: Boolean, p3: Boolean, contentPadding: r75?, p5: Any?, p6: Any?, p7: Any?, content: Any,
        composer: gr2, changed: Int, mask: Int) =
        ft2.q(onClick, modifier as so4?, enabled, p3, contentPadding, p5, p6, p7, content as (Any?, Any?, Any?) -> Any?, composer, changed, mask)

    // TextButton with a modifier that is not the host's (a foundation element): the host lays it out without it
    @JvmStatic
    fun textButton(changed: Int, mask: Int, unused: Any?, onClick: xo2, content: Any, composer: gr2, modifier: Any?,
        contentPadding: Padding?, unused2: Any?, enabled: Boolean) =
        button(composer, onClick, modifier as? UiModifier, mask and 4 != 0 || enabled, false, content)

    // ComposeScreenLambda: the app's dialog with a [text] or a [content] body (title, onDismiss, text, ?, content, composer, changed, mask)
    @JvmStatic
    fun dialog(title: String, onDismiss: ActionCallback, text: String?, unused: Any?, content: Any?, composer: gr2, changed: Int, mask: Int) {
        Controls.dialog(composer, title, { onDismiss.invoke() }) {
            if (text != null) Ui.text(composer, text, sizeSp = 14f)
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        }
    }

    // IconButton(onClick, modifier, enabled, ?, ?, ?, colors, ?, content, composer, changed, mask): bit 2 of mask leaves it enabled
    @JvmStatic
    fun iconButton(onClick: xo2, modifier: Any?, enabled: Boolean, p3: Boolean, p4: Any?, p5: Any?, colors: Any?, p7: Any?, content: Any,
        composer: gr2, changed: Int, mask: Int) = button(composer, onClick, modifier as? UiModifier, mask and 4 != 0 || enabled, false, content)

    // IconButton(onClick, modifier, enabled, colors, content, composer, changed, mask)
    @JvmStatic
    fun smallButton(onClick: xo2, modifier: Any?, enabled: Boolean, colors: Any?, content: Any, composer: gr2, changed: Int, mask: Int) =
        button(composer, onClick, modifier as? UiModifier, enabled, false, content)

    // ScreenContent: the app's hint text (text, modifier, emphasised, icon): a small line in the secondary colour
    @JvmStatic
    fun hintText(text: String, modifier: Any?, emphasised: Boolean, icon: Any?, composer: gr2, changed: Int, mask: Int) =
        Controls.text(composer, text, modifier as so4?, Ui.colors(composer).s, uihost.TextLook(13f))

    // ScreenContent: OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed,
    // mask): bit 4 of mask leaves it enabled
    @JvmStatic
    fun outlinedButton(onClick: ActionCallback, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?,
        content: Any, composer: gr2, changed: Int, mask: Int) = button(composer, onClick, modifier as? UiModifier, mask and 4 != 0 || enabled, false, content)

    // ScreenContent: TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask)
    @JvmStatic
    fun textButton(onClick: ActionCallback, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?, content: Any,
        composer: gr2, changed: Int, mask: Int) = button(composer, onClick, modifier as? UiModifier, enabled, false, content)

    // ScreenContent: Button(onClick, modifier, enabled, ..., shape, colors, elevation, border, content, composer, changed, mask)
    @JvmStatic
    fun filledButton(onClick: ActionCallback, modifier: Any?, enabled: Boolean, unused: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any, composer: gr2, changed: Int, mask: Int) = button(composer, onClick, modifier as? UiModifier, enabled, true, content)
}
