package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Initializers of lazy values. Kind 14 is ReaderContext's state: what it holds is not in the first
 * commit, so it starts as an empty state (null) that its users set.
 */
class LazyInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> MutableStateFlow<Any?>(null)
        else -> throw IllegalArgumentException("LazyInitializer kind $kind")
    }
}
