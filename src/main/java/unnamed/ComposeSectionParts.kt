package unnamed

import uihost.Spacing
import uihost.Ui

// The types, composables and small lambdas ComposeSectionLambda calls under their obfuscated names.

/** A project's memory entry under its obfuscated name. */
interface x15 : MemoryItem

/** The app update check's state (its other states are not in the first commit). */
interface u98

/** The app update check is running. */
object q98 : UpdateState

/** What the sandbox can run with, from the privilege state. */
enum class SandboxReadyStatus { SANDBOX, SANDBOX_UNLOCKABLE, SHIZUKU_READY, ROOT_READY }

/** The app center's view model (its class is not in the first commit). */
interface gm8

/** A dialog's options (its class is not in the first commit). */
interface no8

/** The app's configuration an about card shows (its class is not in the first commit). */
interface AppConfig

/** Kind 15: a tool page's way back: its destination leaves the back stack and the one below it is shown ([selected]). */
class yk7(private val backStack: SettingsState, private val selected: cs4<*>, private val kind: Int) : Callback {
    override fun invoke(): Any? {
        check(kind == 15) { "yk7 kind $kind" }
        if (backStack.size > 1) backStack.removeAt(backStack.size - 1)
        @Suppress("UNCHECKED_CAST")
        (selected as cs4<Any?>).value = backStack.last()
        return Unit
    }
}

/** Kind 29: a tool page opens a terminal running a command, as LambdaDispatcher2's kind 29 does. */
class p4(private val backStack: SettingsState, private val destination: Any, private val selected: cs4<*>, private val kind: Int) : SuspendFunction1 {
    override fun invoke(command: Any?): Any? = LambdaDispatcher2(backStack, destination, selected, kind).invoke(command)
}

/** Kind 1: the online plugins' list content (not in the first commit). */
class nt0(private val plugins: List<*>, private val query: String, private val onItemClick: ip2, private val kind: Int) : SuspendFunction1 {
    override fun invoke(scope: Any?): Any? = NotInFirstCommit("the online plugins' list").invoke(scope)
}

/** Kind 0: the sheet's shape (the drag modifier asks for it). */
class f66(private val kind: Int, private val shape: Any?) : Callback {
    override fun invoke(): Any? = shape
}

/** Kind 11: the sheet's drag step (not in the first commit). */
class v56(private val kind: Int) : SuspendFunction1 {
    override fun invoke(delta: Any?): Any? = NotInFirstCommit("the sheet's drag step").invoke(delta)
}

/** Kind 8: the sheet's layer over its colour (not in the first commit). */
class e9(private val color: Long, private val kind: Int) : SuspendFunction1 {
    override fun invoke(layer: Any?): Any? = NotInFirstCommit("the sheet's layer").invoke(layer)
}

/** Kind 0: the environment variable editor's confirm: [onSave] gets the name, the value and whether it is secret. */
class vw6(
    private val onSave: Function3<Any?, Any?, Any?, Any?>,
    private val key: cs4<*>,
    private val value: cs4<*>,
    private val isSecure: cs4<*>,
    private val kind: Int,
) : Callback {
    override fun invoke(): Any? {
        onSave.invoke(key.value, value.value, isSecure.value)
        return Unit
    }
}

/** ComposableSingletons content ComposeSectionLambda reads (not in the first commit). */
object ColorBuilderKt {
    @JvmField val k0 = NotInFirstCommit("the sandbox button's content")
    @JvmField val w1 = NotInFirstCommit("the bundle setup's close button content")
    @JvmField val c1 = NotInFirstCommit("the plugin search field's label")
    @JvmField val d1 = NotInFirstCommit("the plugin search field's placeholder")
}
