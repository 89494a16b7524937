/*
 * Contains a loop that refreshes monitor state every 500 ms for as long as its coroutine stays
 * active, plus a helper that moves a list to an index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 每 500 ms 轮询一次：[MonitorModel.monitoring] 开启时刷新状态，偶数轮还刷新详情。
 */
internal suspend fun CoroutineScope.pollStatus(monitor: MonitorModel) {
    var tick = 0
    while (isActive) {
        // The monitoring state must hold a Boolean, otherwise the cast throws.
        if (monitor.monitoring.value as Boolean) {
            monitor.refreshStatus()
            if (tick % 2 == 0) monitor.refreshDetails()
        }
        // The tick counter advances on every pass, even while monitoring is off, so details
        // refresh only on ticks 0, 2, 4 and so on.
        tick++
        delay(500)
    }
}

/**
 * 移动到 [index]（步长参数 100）。
 */
internal suspend fun ActionScope.moveToItem(list: IndexedListState, index: Int) {
    // Density is read from the list's current info state at the moment of the call.
    IndexedListScope(this, list, 0).moveToIndex(index, 100, (list.infoState.value as IndexedListInfo).density)
}
