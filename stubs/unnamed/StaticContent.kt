package unnamed

import uihost.Colors
import uihost.Ui

/** Stand-in for composable singletons and Material3's AlertDialog R8 put under one renamed holder (UI host). */
object StaticContent {
    // the APK selector's refresh button label (a RowScope lambda)
    @JvmField
    val REFRESH_LABEL: Function3<Any?, Any?, Any?, Any?> = { _: Any?, composer: Any?, _: Any? ->
        Ui.text(composer as gr2, "刷新", sizeSp = 14f)
    }

    // the APK selector's card while no APK was found (a ColumnScope lambda)
    @JvmField
    val EMPTY_HINT: Function3<Any?, Any?, Any?, Any?> = { _: Any?, composer: Any?, _: Any? ->
        val c = composer as gr2
        Ui.text(c, "未找到可安装的 APK，请先构建或填写路径", Ui.padding(12f), Ui.colors(c).s, 13f)
    }

    // the APK path field's label
    @JvmField
    val PATH_LABEL: Function2<Any?, Any?, Any?> = { composer: Any?, _: Any? ->
        Ui.text(composer as gr2, "APK 路径", sizeSp = 13f)
    }

    // AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
    // titleContentColor, textContentColor, properties)
    @JvmStatic
    fun alertDialog(onDismiss: Function0<Any?>, confirm: Function2<Any?, Any?, Any?>?, modifier: Any?, dismiss: Function2<Any?, Any?, Any?>?,
        title: Function2<Any?, Any?, Any?>?, text: Function2<Any?, Any?, Any?>?, shape: Any?, containerColor: Long, iconColor: Long,
        titleColor: Long, textColor: Long, properties: Any?, composer: UiComposer, changed: Int, defaults: Int) =
        Dialogs.alertDialog(onDismiss, confirm, modifier, dismiss, title, text, composer, changed, defaults)
}
