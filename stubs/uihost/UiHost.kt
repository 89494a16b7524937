package uihost

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.ak
import unnamed.d41
import unnamed.UiComposer
import unnamed.gr2
import unnamed.pq1
import unnamed.sd8
import unnamed.x91

/**
 * The UI host: a plain stand-in for the Compose runtime's composition and the Android Compose UI.
 * It runs composable functions (Function2 of composer and changed flags) with the composer [gr2],
 * keeps their remember slots in a tree of [Group]s, and turns their nodes into Android Views
 * ([NodeView] for Box/Row/Column, TextView, ProgressBar, ...). State comes from the Compose runtime:
 * any snapshot write schedules one recomposition of the whole content on the main looper.
 * Effects run as coroutines on the main dispatcher. No animation timing, no drawing beyond Views.
 */
class UiHost private constructor(val activity: Activity, private val content: Function2<Any?, Any?, Any?>) {
    val context: Context get() = activity
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val root = Group(0)
    private val contentView = NodeView(activity)
    internal val overlayView = NodeView(activity)
    val view: ViewGroup = FrameLayout(activity).apply {
        addView(contentView, FrameLayout.LayoutParams(-1, -1))
        addView(overlayView, FrameLayout.LayoutParams(-1, -1))
    }
    private val composer: gr2 = UiComposer(this)
    private val handler = Handler(Looper.getMainLooper())
    private var scheduled = false
    private var composing = false
    private var disposed = false
    private val handles = ArrayList<ObserverHandle>()
    private val recompose = Runnable {
        scheduled = false
        if (!disposed) compose()
    }

    private fun schedule() {
        if (composing || disposed) return
        synchronized(this) {
            if (scheduled) return
            scheduled = true
        }
        handler.post(recompose)
    }

    private fun rootLocals(): Map<Any, Any?> {
        val metrics = activity.resources.displayMetrics
        val locals = HashMap<Any, Any?>()
        locals[ak.b] = activity
        locals[x91.h] = pq1(metrics.density, activity.resources.configuration.fontScale)
        locals[d41.a] = Theme.lightScheme()
        locals[unnamed.tu7.f] = unnamed.UriOpener(activity)
        if (activity is sd8) locals[Locals.viewModelStoreOwner] = activity
        return locals
    }

    private fun compose() {
        composing = true
        val outer = running.get()
        running.set(composer)
        try {
            Snapshot.sendApplyNotifications()
            composer.compose(root, contentView, rootLocals(), content)
        } finally {
            running.set(outer)
            composing = false
        }
    }

    /** Ends the composition: effects are cancelled and the views removed. */
    fun dispose() {
        disposed = true
        handles.forEach { it.dispose() }
        composer.disposeAll(root)
        scope.cancel()
    }

    companion object {
        /** Sets [content] as the activity's content and composes it once at once. */
        @JvmStatic
        fun setContent(activity: Activity, content: Function2<Any?, Any?, Any?>): UiHost {
            val host = UiHost(activity, content)
            activity.setContentView(host.view)
            host.handles.add(Snapshot.registerGlobalWriteObserver { host.schedule() })
            host.handles.add(Snapshot.registerApplyObserver { _, _ -> host.schedule() })
            host.compose()
            return host
        }

        private val running = ThreadLocal<gr2?>()

        /** The composer of the composition running on this thread: Kotlin composables without the compiler plugin compose into it. */
        @JvmStatic
        fun requireComposer(): gr2 = running.get() ?: throw IllegalStateException("No composition is running")
    }
}

/** A group of the slot table: its key, remember slots, child groups and the node it emitted. */
class Group(val key: Int) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()
    var node: View? = null
    val applied = HashMap<Any, Any?>()
}
