package unnamed

import androidx.compose.runtime.MutableState

/**
 * Kind 8: the provider form's check button: its onConfirm gets the provider key, the key typed (input) and the
 * report's holder (result). Kind 2: the signing keys page's top bar (AccountScreens), with its back action.
 */
class ActionLambda private constructor(private val kind: Int, private val args: List<Any?>) : Lambda0, mp2 {
    constructor(onConfirm: np2, key: String, result: MutableState<Any?>, input: MutableState<Any?>, kind: Int) :
        this(kind, listOf(onConfirm, key, result, input))

    constructor(kind: Int, onBack: xo2) : this(kind, listOf(onBack))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            8 -> (args[0] as np2).invoke(args[1], (args[3] as MutableState<Any?>).value, args[2])
            else -> throw IllegalArgumentException("ActionLambda kind $kind")
        }
        return Unit
    }

    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind) {
        2 -> {
            val c = composer as gr2
            uihost.Ui.row(c, uihost.Ui.fillMaxWidth().F(uihost.Ui.padding(8f, 8f)), uihost.Spacing(8f, uihost.Spacing.START), uihost.Ui.centerVertically) {
                uihost.Ui.button(c, { (args[0] as xo2).invoke() }, filled = false) { uihost.Ui.text(c, "返回") }
                uihost.Ui.text(c, "签名密钥", sizeSp = 20f, bold = true)
            }
            Unit
        }
        else -> throw IllegalArgumentException("ActionLambda kind $kind")
    }
}
