package unnamed

/**
 * A dialog button that clears a state, by kind: 8 the phantom notice's "知道了", 10 the variable detail's "关闭",
 * 20 the signing key delete dialog's "取消". Kinds 21 and 22 (the signing key dialogs' titles) and 23 (a password
 * field's show/hide button) are not in the first commit.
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
        if (kind in 21..23) return NotInFirstCommit("ResetCallback kind $kind").invoke(composer, changed)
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
