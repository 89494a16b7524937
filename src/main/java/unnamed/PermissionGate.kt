package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Built by ComponentProvider (case 73): the harness's operation events, for whoever follows them. */
class PermissionGate {
    /** tryEmit never fails: slow collectors are given room for 64 events. */
    val events = MutableSharedFlow<SuspendEvent>(extraBufferCapacity = 64)
}
