package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import uihost.TextLook
import uihost.Ui

/**
 * A text field's onValueChange, by kind: 5 the pairing code (digits, at most six), 6 to 9 the
 * log capture's package, logcat options, line count and filter, 11 a port; each puts the new text
 * into [state].
 */
class TextStateSetter(private val kind: Int, private val state: cs4<Any?>) : ip2 {
    override fun invoke(text: Any?): Any? {
        val value = text as String
        state.value = when (kind) {
            5 -> value.filter { it.isDigit() }.take(6)
            8, 11 -> value.filter { it.isDigit() }
            else -> value
        }
        return Unit
    }
}

/** Kind 3: pairs the view model's client with the code in [input]. */
class ViewModelInputAction(private val viewModel: DeviceToolsViewModel, private val input: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        check(kind == 3) { "ViewModelInputAction kind $kind" }
        viewModel.pairWirelessAdb(input.value as String)
        return Unit
    }
}

/** Kind 1: captures the log as the form's fields ask (package, logcat options, level, filter, line count). */
class ViewModelFormAction(
    private val viewModel: DeviceToolsViewModel,
    private val target: cs4<Any?>,
    private val option: cs4<Any?>,
    private val level: cs4<Any?>,
    private val filter: cs4<Any?>,
    private val limit: cs4<Any?>,
    private val kind: Int,
) : xo2 {
    override fun invoke(): Any? {
        check(kind == 1) { "ViewModelFormAction kind $kind" }
        val lines = (limit.value as String).trim().toIntOrNull() ?: 0
        viewModel.captureDeviceLogcat(target.value as String, option.value as String, level.value as Char, filter.value as String, lines)
        return Unit
    }
}

/** A bound reference to DeviceToolsViewModel.connectWirelessAdb(Integer) (kind 3), called with no port. */
class BoundFunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? {
        check(kind == 3) { "BoundFunctionReference kind $kind" }
        (boundReceiver as DeviceToolsViewModel).connectWirelessAdb(null)
        return Unit
    }
}

/** A bound reference to DeviceToolsViewModel.clearDeviceLogcat() (kind 2). */
class ViewModelFunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? {
        check(kind == 2) { "ViewModelFunctionReference kind $kind" }
        (boundReceiver as DeviceToolsViewModel).clearDeviceLogcat()
        return Unit
    }
}

/** Selects the log level [level] in [state] (kinds 2 and 3: its filled and its outlined button). */
class CharStateAction(private val level: Char, private val state: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        state.value = level
        return Unit
    }
}

/** A level button's label: the level's letter (kinds 2 and 3: filled and outlined button). */
class CharLabelContent(private val level: Char, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, level.toString())
        return Unit
    }
}

/** The text of [state] as content: kind 5 the captured log (monospace, selectable in place). */
class StateTextContent(private val state: ta7<*>, private val kind: Int) : mp2 {
    constructor(kind: Int, state: ta7<*>) : this(state, kind)

    /** Kind 18: a workflow connection's kind, from the connection panel's state. */
    constructor(kind: Int, state: androidx.compose.runtime.MutableState<*>) : this(object : ta7<Any?> {
        override val value: Any? get() = state.value
    }, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val text = if (kind == 18) portLabel(state.value) else state.value.toString()
        uihost.Controls.text(c, text, Ui.padding(12f, 10f), uihost.Colors.UNSPECIFIED, TextLook(12f, 400, kind == 5))
        return Unit
    }
}

/** A button's label as RowScope content. */
class ButtonLabel(private val text: String) : np2, mp2 {
    /** ScreenContent's ADB section: the connect button's label (kind 0), made with the target it connects to. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") target: androidx.compose.runtime.MutableState<*>) : this("连接")

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, text)
        return Unit
    }

    override fun invoke(composer: Any?, changed: Any?): Any? = invoke(null, composer, changed)
}

/** The ADB page's fixed content: field labels and button labels. */
object ScreenComposables {
    @JvmField val pairingCodeLabel: Function2<Any?, Any?, Any?> = uihost.TextContent("配对码")
    @JvmField val pairingCodeSupportingText: Function2<Any?, Any?, Any?> = uihost.TextContent("手机“无线调试 > 使用配对码配对设备”中显示的 6 位数字")
    @JvmField val pairButtonContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("配对")
    @JvmField val connectButtonContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("连接")
    @JvmField val logTargetLabel: Function2<Any?, Any?, Any?> = uihost.TextContent("应用包名")
    @JvmField val logOptionLabel: Function2<Any?, Any?, Any?> = uihost.TextContent("logcat 参数")
    @JvmField val logLimitLabel: Function2<Any?, Any?, Any?> = uihost.TextContent("行数")
    @JvmField val logFilterLabel: Function2<Any?, Any?, Any?> = uihost.TextContent("关键字过滤")
    @JvmField val captureButtonContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("抓取日志")
    @JvmField val clearLogButtonContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("清空缓冲区")
    @JvmField val copyLogButtonContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("复制日志")
}
