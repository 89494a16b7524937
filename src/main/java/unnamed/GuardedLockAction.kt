package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock

suspend fun <Element> guardedLockAction(semaphore: Semaphore, state: ApprovalState, predicate: (Element) -> Boolean, value: Element, action: suspend (element: Element, state: ApprovalState) -> Unit, lockGate: Mutex)  {
    // 等 许可
    semaphore.acquire()
    try {
        // The stop flag is checked after the permit is granted, so a stop that happens during the
        // wait skips the action. The permit is still released.
        if (state.isStopped.get()) return
        if (predicate(value)) {
            action(value, state)
        } else {
            // values the predicate rejects run one at a time under the lock
            lockGate.withLock {
                action(value, state)
            }
        }
    } finally {
        semaphore.release()
    }
}
