package unnamed

// The parts of AccountScreens (the signing keys page: its create and import dialogs, a key's row,
// the form's fields) that are not in AccountScreens itself. What the first commit holds no body of
// fails when it is composed or run.

/**
 * The signing key form's fields under AccountScreens' names (KeyEntry is the form's value):
 * [email] the key's name, [code] the store password, [phoneCode] the key password, [sessionKey]
 * the validity in years.
 */
abstract class AccountState(
    @JvmField val sessionKey: Int,
    @JvmField val code: String,
    @JvmField val phoneCode: String,
    @JvmField val email: String,
)

/** The import dialog's form: the three texts that must all be filled before it imports. */
data class ProfileState(@JvmField val name: String, @JvmField val title: String, @JvmField val bio: String)

/** Saves a dialog's form (kind 12 the create form, 13 the import form); the host saves no state. */
class StepConfig(private val kind: Int, @Suppress("UNUSED_PARAMETER") unused: Byte) : mp2 {
    override fun invoke(scope: Any?, value: Any?): Any? = NotInFirstCommit("the saving of form $kind").invoke(scope, value)
}

/** Restores a dialog's form (kind 0 the create form, 1 the import form); the host saves no state. */
class StepProvider(private val kind: Int) : ip2 {
    override fun invoke(saved: Any?): Any? = NotInFirstCommit("the restoring of form $kind").invoke(saved)
}

/**
 * A state's first value: kinds 6 and 7 whether the create and the import dialog show, 8 the import
 * form, 9 the create form (a key valid for 25 years).
 */
class ActionFactory(private val kind: Int) : xo2 {
    override fun invoke(): Any? = when (kind) {
        6, 7 -> vu2.y(false)
        8 -> vu2.y(ProfileState("", "", ""))
        9 -> vu2.y(KeyEntry("", "", "", "", "", "", 25, "", 0L))
        else -> throw IllegalArgumentException("ActionFactory kind $kind")
    }
}

/** A dialog's dismissal (kinds 4 the import, 5 the create dialog): closes it unless it is [busy]. */
class ClickHandler(private val kind: Int, private val onClose: xo2, private val busy: Boolean) : xo2 {
    /** Kind 9: AgentSkillsPanel's pager state, made with its page count (the UI host has no pager). */
    constructor(kind: Int, pageCount: xo2) : this(kind, pageCount, false)

    override fun invoke(): Any? {
        if (kind == 9) throw UnsupportedOperationException("the UI host has no pager")
        if (kind != 4 && kind != 5) throw IllegalArgumentException("ClickHandler kind $kind")
        if (!busy) onClose.invoke()
        return Unit
    }
}

/** A dialog's confirm button (kind 0 the import, 1 the create dialog). */
class ScreenBody(
    private val submit: mp2, private val form: cs4<*>, private val valid: Boolean, private val busy: Boolean, private val error: cs4<*>,
    private val kind: Int,
) : mp2 {
    /** "创建" (kind 1) or "导入" (kind 0), enabled while the form is [valid] and no job runs: submits the form with the message state. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        uihost.Ui.button(c, { submit.invoke(form.value, error) }, enabled = valid && !busy, filled = false) {
            uihost.Ui.text(c, if (kind == 1) "创建" else "导入")
        }
        return Unit
    }
}

/** Kind 3: the import dialog's dismiss button. */
class ToggleHandler(private val kind: Int, private val onClose: xo2, private val busy: Boolean) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = NotInFirstCommit("the import dialog's dismiss button").invoke(composer, changed)
}

/** Kind 12: the import dialog's form (the keystore picked through [launcher]). */
class FormContentLambda(
    private val busy: Boolean, private val launcher: oc4, private val form: cs4<*>, private val error: cs4<*>, private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = NotInFirstCommit("the import dialog's form").invoke(composer, changed)
}

/** Kind 26: a field's supporting text. */
class TextContentLambda(private val text: String, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uihost.Ui.text(composer as gr2, text, sizeSp = 12f)
        return Unit
    }
}

/** Kind 12: a field's label, [label] (marked when [optional] is set, for the fields a key may leave empty). */
class HelperLambda(private val optional: Boolean, private val label: String, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uihost.Ui.text(composer as gr2, if (optional) "$label（可选）" else label)
        return Unit
    }
}

/** A dialog's submission on the page's view model (kind 0 creates a key, 1 imports one), closing [shown] when done. */
class ViewModelLambda(private val viewModel: ScreenViewModel, private val shown: cs4<*>, private val kind: Int) : mp2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(form: Any?, error: Any?): Any? {
        if (kind != 0) return NotInFirstCommit("the keystore import").invoke(form, error)
        val close = object : xo2 {
            override fun invoke(): Any? {
                (shown as cs4<Any?>).value = false
                return Unit
            }
        }
        viewModel.createKey(form as KeyEntry, close) { (error as cs4<Any?>).value = it }
        return Unit
    }
}

/** Kind 3: the delete dialog's confirm button for [entry]. */
class ApprovalLambda(private val viewModel: ScreenViewModel, private val entry: KeyEntry, private val shown: cs4<*>, private val kind: Int) : mp2 {
    /** "删除": deletes [entry] and closes the dialog. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SettingsParts.textButton(composer as gr2, "删除") {
            viewModel.deleteKey(entry)
            (shown as cs4<Any?>).value = null
        }
        return Unit
    }
}

/** Kind 4: the delete dialog's title for [entry]. */
class ButtonLambda(private val kind: Int, private val entry: KeyEntry) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uihost.Ui.text(composer as gr2, "删除签名“" + entry.name + "”？", sizeSp = 20f, bold = true)
        return Unit
    }
}

/** AccountScreens' fixed content: a key row's icon and action, the delete dialog's text. */
object ComposableSingletons2 {
    @JvmField val entryIconContent: Function2<Any?, Any?, Any?> = IconContent(RefreshKind.Key)
    @JvmField val entryActionContent: Function2<Any?, Any?, Any?> = uihost.TextContent("删除")
    @JvmField val dialogTextContent: Function2<Any?, Any?, Any?> = uihost.TextContent("密钥库文件会一并删除，无法恢复。")
}
