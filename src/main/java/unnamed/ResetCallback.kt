package unnamed

/**
 * A dialog button that clears a state, by kind: 8 the phantom notice's "知道了", 10 the variable detail's "关闭",
 * 20 the signing key delete dialog's "取消"; kinds 21 and 22 are the signing key import and create dialogs' titles with
 * the failure [state] holds, 23 a password field's show/hide button ([state] whether it shows).
 */
class ResetCallback(private val kind: Int, private val state: cs4<Any?>) : mp2 {
    /** Kind 29 (WorkspaceComposable's import form): the repository field's placeholder, by the transport [state] holds. */
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, state: androidx.compose.runtime.MutableState<*>) : this(kind, state as cs4<Any?>)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 29) {
            val c = composer as gr2
            val hint = if (state.value == RepoUrlType.SSH) "git@github.com:user/repo.git" else "https://github.com/user/repo.git"
            uihost.Ui.text(c, hint, color = uihost.Ui.colors(c).s, sizeSp = 13f)
            return Unit
        }
        if (kind == 21 || kind == 22) {
            val c = composer as gr2
            uihost.Ui.column(c, uihost.Ui.fillMaxWidth(), uihost.Spacing(4f, uihost.Spacing.START)) {
                uihost.Ui.text(c, if (kind == 22) "创建签名" else "导入签名", sizeSp = 20f, bold = true)
                c.e0(1)
                if (state.value != null) uihost.Ui.text(c, state.value.toString(), color = uihost.Ui.colors(c).w, sizeSp = 13f)
                c.r(false)
            }
            return Unit
        }
        if (kind == 23) {
            SettingsParts.textButton(composer as gr2, if (state.value == true) "隐藏" else "显示") { state.value = state.value != true }
            return Unit
        }
        val label = when (kind) {
            8 -> "知道了"
            10 -> "关闭"
            20 -> "取消"
            else -> error("ResetCallback kind $kind")
        }
        SettingsParts.textButton(composer as gr2, label) { state.value = null }
        return Unit
    }
}
