package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StringLauncher(
    private val scope: CoroutineScope,
    private val repository: Repository,
    private val mode:Int
) : (Boolean, String) -> Unit {
    // The flag is accepted but not used; only the string is forwarded.
    override fun invoke(flag: Boolean, value: String) {
        // Mode 0 starts; every other value selects. invoke returns before the launched repository
        // call completes.
        when(mode) {
            0 -> scope.launch { repository.start(value) }
            else -> scope.launch { repository.select(value) }
        }
    }
}
