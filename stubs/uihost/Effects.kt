package uihost

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.gr2
import unnamed.w81
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A LaunchedEffect: runs a suspend block (Function2 of scope and continuation) while remembered. */
class LaunchedEffectJob(private val scope: CoroutineScope, private val block: Function2<Any?, Any?, Any?>) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) }
        }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

/** The host's effects and flow collection. */
object Effects {
    private const val EFFECT_KEY = -1107
    private const val COLLECT_KEY = -1108

    /** LaunchedEffect(key): restarts [block] when [key] changes. */
    @JvmStatic
    fun launched(c: gr2, key: Any?, block: Function2<Any?, Any?, Any?>) {
        c.e0(EFFECT_KEY)
        val changed = c.g(key)
        val held = c.Q()
        if (changed || held === w81.a) c.n0(LaunchedEffectJob(c.host.scope, block))
        c.r(false)
    }

    /** rememberCoroutineScope: a child scope of the host's scope. */
    @JvmStatic
    fun coroutineScope(c: gr2): CoroutineScope = CoroutineScope(c.host.scope.coroutineContext + Job(c.host.scope.coroutineContext[Job]))

    /** CompositionLocalProvider: composes [content] with [value] bound. */
    @JvmStatic
    fun provide(c: gr2, value: ProvidedValue, content: Function2<Any?, Any?, Any?>) {
        c.provide(value.local, value.value) { content.invoke(c, 0) }
    }

    /** collectAsState: a state that follows [flow], starting at [initial]. */
    @JvmStatic
    fun <T> collect(c: gr2, flow: Flow<T>, initial: T): HostState<T> {
        c.e0(COLLECT_KEY)
        var state = c.Q()
        if (state === w81.a) {
            state = HostState(initial)
            c.n0(state)
        }
        @Suppress("UNCHECKED_CAST")
        val holder = state as HostState<T>
        launched(c, flow, { scope: Any?, cont: Any? ->
            @Suppress("UNCHECKED_CAST")
            val body: suspend () -> Unit = { flow.collect { holder.value = it } }
            (body as Function1<Any?, Any?>).invoke(cont)
        })
        c.r(false)
        return holder
    }

    /** DisposableEffect(key): runs [effect] while remembered, again when [key] changes; a Function0 it returns runs when it is forgotten. */
    @JvmStatic
    fun disposable(c: gr2, key: Any?, effect: Function1<Any?, Any?>) {
        c.e0(DISPOSABLE_KEY)
        val changed = c.g(key)
        val held = c.Q()
        if (changed || held === w81.a) c.n0(DisposableEffectImpl(effect))
        c.r(false)
    }

    private const val DISPOSABLE_KEY = -1110
}

/** A DisposableEffect while remembered. */
class DisposableEffectImpl(private val effect: Function1<Any?, Any?>) : RememberObserver {
    private var onDispose: Any? = null

    override fun onRemembered() {
        onDispose = effect.invoke(this)
    }

    override fun onForgotten() {
        (onDispose as? Function0<*>)?.invoke()
        onDispose = null
    }

    override fun onAbandoned() = onForgotten()
}

/** remember(key) { calculation } for Kotlin composables without the compiler plugin, in the composition running now. */
fun <T> remember(key: Any?, calculation: () -> T): T {
    val composer = UiHost.requireComposer()
    val changed = composer.g(key)
    val slot = composer.Q()
    if (!changed && slot !== unnamed.w81.a) {
        @Suppress("UNCHECKED_CAST")
        return slot as T
    }
    return calculation().also { composer.n0(it) }
}

/** remember(key1, key2, key3) { calculation }: recalculated when any key changes. */
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = remember(listOf(key1, key2, key3), calculation)

/** staticCompositionLocalOf for Kotlin composables without the compiler plugin: [HostLocal.current] reads it in the composition running now. */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): HostLocal<T> = HostLocal(defaultFactory)

/** A composition local of the host whose value Kotlin composables read through [current]. */
class HostLocal<T>(defaultFactory: () -> T) : unnamed.l22(defaultFactory) {
    @Suppress("UNCHECKED_CAST")
    val current: T get() = UiHost.requireComposer().k(this) as T
}

