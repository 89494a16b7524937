/*
 * Passes browser events to every current collector through one shared flow; a collector that
 * starts late gets no earlier events.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import top.meltador.taixu.runtime.browser.BrowserEvent

/** The browser sessions' events (TaskContinuation kind 8 sends page changes). */
class BrowserEventBus {
    /**
     * emit suspends once 64 events wait on a slow collector.
     */
    private val flow = MutableSharedFlow<BrowserEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<BrowserEvent> = flow.asSharedFlow()

    suspend fun emit(event: BrowserEvent) {
        flow.emit(event)
    }
}
