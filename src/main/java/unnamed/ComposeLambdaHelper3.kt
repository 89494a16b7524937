package unnamed

import androidx.compose.runtime.MutableState
import uihost.Controls
import uihost.TextLook
import uihost.Ui

/**
 * Lambdas of one class: kind 18, the confirm button's content of the rename form, a spinner while [busyState] is busy,
 * else its label (ComposeLambda2); kind 0, the cleanup's submit: [onSubmit] gets the two states' values.
 */
class ComposeLambdaHelper3 private constructor(
    private val kind: Int, private val busyState: ta7<*>?,
    private val onSubmit: mp2?, private val first: MutableState<Any?>?, private val second: MutableState<Any?>?,
) : np2, Lambda0 {
    constructor(busyState: ta7<*>, kind: Int) : this(kind, busyState, null, null, null)
    constructor(onSubmit: mp2, first: MutableState<Any?>, second: MutableState<Any?>, kind: Int) : this(kind, null, onSubmit, first, second)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (ChatFlowViews.isBusy(busyState!!)) {
            c.e0(1)
            Ui.circularProgress(c, uihost.SizeElement(16f, 16f), Ui.colors(c).b, 2f)
            c.r(false)
        } else {
            c.e0(2)
            Controls.text(c, "确定", null, uihost.Colors.UNSPECIFIED, TextLook(14f))
            c.r(false)
        }
        return Unit
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> onSubmit!!.invoke(first!!.value, second!!.value)
            else -> throw IllegalArgumentException("ComposeLambdaHelper3 kind $kind")
        }
        return Unit
    }
}
