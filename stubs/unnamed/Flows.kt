package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Compose runtime flow helpers under a renamed name. */
object Flows {
    /** snapshotFlow: [block]'s value, again each time a state it read changes. */
    @JvmStatic
    fun <T> snapshotOf(block: () -> T): Flow<T> = snapshotFlow(block)
}
