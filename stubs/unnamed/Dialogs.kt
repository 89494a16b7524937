package unnamed

import uihost.Ui

/** Stand-in for Material3's AlertDialog, Scaffold and TextButton under a renamed holder (UI host). */
object Dialogs {
    // AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text)
    @JvmStatic
    fun alertDialog(onDismiss: Function0<Any?>, confirm: Function2<Any?, Any?, Any?>?, modifier: Any?, dismiss: Function2<Any?, Any?, Any?>?,
        title: Function2<Any?, Any?, Any?>?, text: Function2<Any?, Any?, Any?>?, composer: UiComposer, changed: Int, defaults: Int) {
        val c: gr2 = composer
        Ui.alertDialog(
            c, { onDismiss.invoke() },
            confirm?.let { { it.invoke(c, 0) } }, dismiss?.let { { it.invoke(c, 0) } },
            title?.let { { it.invoke(c, 0) } }, text?.let { { it.invoke(c, 0) } },
        )
    }

    // Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
    // contentColor, contentWindowInsets, content), as ft2.E
    @JvmStatic
    fun topAppBar(modifier: Any?, topBar: Function2<Any?, Any?, Any?>?, bottomBar: Function2<Any?, Any?, Any?>?, snackbarHost: Any?,
        floatingActionButton: Function2<Any?, Any?, Any?>?, fabPosition: Int, containerColor: Long, contentColor: Long, windowInsets: Any?,
        content: Function3<Any?, Any?, Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int) =
        uihost.Material.scaffold(composer, modifier as so4?, topBar, bottomBar, floatingActionButton, containerColor, content)

    // TextButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); bit 4 of defaults: enabled
    @JvmStatic
    fun textButton(onClick: Function0<Any?>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, padding: Any?,
        content: Function3<Any?, Any?, Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int) {
        val c: gr2 = composer
        Ui.button(c, { onClick.invoke() }, (modifier as so4?) ?: po4.e, (defaults and 4) != 0 || enabled, false) { content.invoke(null, c, 0) }
    }

    // the app's confirmation dialog for a DialogModel (ComposeScreenLambda): its title and message, confirm and dismiss
    @JvmStatic
    fun confirmDialog(model: DialogModel, onConfirm: ActionCallback, onDismiss: ActionCallback, composer: gr2, changed: Int) {
        val c = composer
        uihost.Ui.alertDialog(c, { onDismiss.invoke() },
            { uihost.Ui.button(c, { onConfirm.invoke() }, filled = false) { uihost.Ui.text(c, model.confirmText) } },
            { uihost.Ui.button(c, { onDismiss.invoke() }, filled = false) { uihost.Ui.text(c, model.dismissText) } },
            { uihost.Ui.text(c, model.title, sizeSp = 18f, bold = true) }, { uihost.Ui.text(c, model.message) })
    }
}
