package unnamed

/** Stand-in for Compose's State under a renamed name (UI host); the host's states implement it. */
interface FlagState<T> : ta7<T> {
    companion object {
        // the outlined compositeKeyHash update of a new node, as fa1.j
        @JvmStatic
        fun updateKeyHash(hash: Int, composer: gr2, setKeyHash: Any?, composer2: gr2, apply: Any?) =
            fa1.j(hash, composer, setKeyHash as NodeUpdater, composer2, apply as NodeCallback)
    }
}
