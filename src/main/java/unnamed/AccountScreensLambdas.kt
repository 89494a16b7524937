package unnamed

// AccountScreens' restart lambdas: they call AccountScreens, so this file is excluded with it.

/** Reruns a dialog with its arguments: kind 0 the import, 1 the create dialog. */
class ScreenUpdate(private val busy: Boolean, private val onClose: xo2, private val submit: mp2, private val changed: Int, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            0 -> AccountScreens.showPhoneCodeSection(busy, onClose, submit, c, ft2.y0(changed or 1))
            1 -> AccountScreens.showEmailCodeSection(busy, onClose, submit, c, ft2.y0(changed or 1))
            else -> throw IllegalArgumentException("ScreenUpdate kind $kind")
        }
        return Unit
    }
}

/** Reruns a form field with its arguments. */
class FieldUpdate(
    private val label: String, private val value: String, private val password: Boolean, private val optional: Boolean, private val error: Boolean,
    private val hint: String?, private val onChange: ip2, private val changed: Int, private val defaults: Int,
) : mp2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AccountScreens.showTextField(label, value, password, optional, error, hint, onChange, composer as gr2, ft2.y0(changed or 1), defaults)
        return Unit
    }
}
