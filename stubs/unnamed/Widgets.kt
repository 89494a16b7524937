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
}
