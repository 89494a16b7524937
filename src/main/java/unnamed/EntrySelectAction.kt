package unnamed

import androidx.compose.runtime.MutableState

/** Selects an entry: kind 1 makes the keystore [first] ([KeystoreEntry]) the one [second] holds, by its id. */
class EntrySelectAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Lambda0 {
    constructor(entry: Any?, state: Any?, kind: Int) : this(entry, state, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            1 -> (second as MutableState<Any?>).value = (first as KeystoreEntry).id
            else -> throw IllegalArgumentException("EntrySelectAction kind $kind")
        }
        return Unit
    }
}
