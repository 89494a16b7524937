package top.meltador.taixu.ui.workflow.hud

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The floating workflow HUD's service: it shows the [WorkflowHud]'s entry while a run is followed. */
class WorkflowHudService : Service() {
    fun getHud(): WorkflowHud = hud

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        val hud = WorkflowHud()
    }
}

/** What the HUD shows: the entry (a KeyEntry, or null), an action waiting to run, and a counter of updates. */
class WorkflowHud {
    val pending = AtomicReference<Any?>(null)
    val counter = AtomicInteger(0)
    val mutableState = MutableStateFlow<Any?>(null)
    val state: StateFlow<Any?> = mutableState.asStateFlow()
}
