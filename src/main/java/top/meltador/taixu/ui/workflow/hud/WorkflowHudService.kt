package top.meltador.taixu.ui.workflow.hud

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.KeyEntry
import unnamed.WorkflowHudInfo
import unnamed.WorkflowHudLoop
import unnamed.collectHud
import unnamed.xo2

/**
 * The floating workflow HUD: while a run is followed (MultiActionLambda starts the service) a small
 * window over other apps shows the [WorkflowHud]'s entry: the workflow, the node in progress and the
 * run's message, with a button that stops the run. The entries come in through collectHud
 * (StateFlowCollector kind 10 shows or removes the window, and stops the service once the entry is
 * gone); an ended run's entry goes 12 s later (WorkflowHudLoop kind 0).
 */
class WorkflowHudService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var dismiss: Job? = null

    var windowManager: ViewManager? = null
    var composeView: View? = null
    var layoutParams: WindowManager.LayoutParams? = null

    /** Whether [composeView] is in the window manager. */
    var attached = false
    var lifecycleOwner: HudLifecycleOwner? = null

    private lateinit var title: TextView
    private lateinit var node: TextView
    private lateinit var message: TextView

    /** The HUD it shows (the shared one); WorkflowHudLoop calls it getHud(). */
    @get:JvmName("hud")
    val hud: WorkflowHud get() = shared

    fun getHud(): WorkflowHud = shared

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        title = TextView(this).apply { textSize = 15f }
        node = TextView(this).apply { textSize = 13f }
        message = TextView(this).apply { textSize = 13f }
        val stop = Button(this).apply {
            text = "停止"
            setOnClickListener { (hud.stopAction.get() as xo2?)?.invoke() }
        }
        composeView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 16, 24, 16)
            setBackgroundColor(0xE6202124.toInt())
            listOf(title, node, message).forEach { it.setTextColor(0xFFFFFFFF.toInt()) }
            addView(title)
            addView(node)
            addView(message)
            addView(stop)
        }
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, DEFAULT_FLAGS, PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.TOP or Gravity.END }
        lifecycleOwner = HudLifecycleOwner().also { it.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }
        scope.launch {
            hud.state.collect { entry ->
                show(entry as KeyEntry?)
                dismiss?.cancel()
                dismiss = launch { WorkflowHudLoop(entry, this@WorkflowHudService, 0).invoke(this) }
            }
        }
        scope.launch { collectHud(this@WorkflowHudService) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    private fun show(entry: KeyEntry?) {
        title.text = entry?.name.orEmpty()
        val info = entry as? WorkflowHudInfo
        node.text = info?.nodeName.orEmpty()
        node.visibility = if (info?.nodeName.isNullOrEmpty()) View.GONE else View.VISIBLE
        message.text = info?.message.orEmpty()
    }

    /** Takes the window away (the entry is hidden or gone). */
    fun removeHud() {
        if (!attached) return
        runCatching { windowManager?.removeView(composeView) }
        attached = false
        lifecycleOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycleOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        removeHud()
        lifecycleOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** The HUD the running workflows and the service share. */
        val shared = WorkflowHud()

        /** The window takes no focus and lets touches outside it through. */
        const val DEFAULT_FLAGS = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
    }
}

/**
 * What the HUD shows: the entry (a KeyEntry, or null), an action waiting to run, the run's stop, and a
 * counter of updates. MultiActionLambda calls the entry [current] and the waiting action [pendingAction];
 * SuspendHudTask follows the entries as [events].
 */
class WorkflowHud {
    val pending = AtomicReference<Any?>(null)
    val counter = AtomicInteger(0)
    val mutableState = MutableStateFlow<Any?>(null)
    val state: StateFlow<Any?> = mutableState.asStateFlow()
    val stopAction = AtomicReference<Any?>(null)
    val pendingAction: AtomicReference<Any?> get() = pending
    val current: MutableStateFlow<Any?> get() = mutableState
    val events: StateFlow<Any?> get() = state
}

/** The HUD window's lifecycle: created with the service, started and resumed while the window shows. */
class HudLifecycleOwner : LifecycleOwner {
    val registry = HudLifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
}

class HudLifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = CopyOnWriteArrayList<LifecycleEventObserver>()
    private var state = State.INITIALIZED

    override val currentState: State get() = state

    override fun addObserver(observer: LifecycleObserver) {
        if (observer is LifecycleEventObserver) observers.add(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: Event) {
        state = event.targetState
        observers.forEach { it.onStateChanged(owner, event) }
    }
}
