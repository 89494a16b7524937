package unnamed

import androidx.compose.runtime.MutableState

/**
 * Selects an entry: kind 1 makes the keystore [first] ([KeystoreEntry]) the one [second] holds, by its id; kinds 0 (a
 * vendor) and 13 (a failure policy) make [first] the one [second] holds and close the menu [third].
 */
class EntrySelectAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Lambda0 {
    constructor(entry: Any?, state: Any?, kind: Int) : this(entry, state, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            1 -> (second as MutableState<Any?>).value = (first as KeystoreEntry).id
            0, 13 -> {
                (second as MutableState<Any?>).value = first
                (third as MutableState<Any?>).value = false
            }
            else -> throw IllegalArgumentException("EntrySelectAction kind $kind")
        }
        return Unit
    }
}
