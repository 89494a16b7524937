package unnamed

/** The outlined compositeKeyHash update under a renamed holder (UI host): the same as [fa1.j]. */
object NodeHashes {
    @JvmStatic
    fun update(hash: Int, composer: gr2, setHash: Any?, composer2: gr2, init: Any?) = fa1.j(hash, composer, setHash as NodeUpdater, composer2, init as NodeCallback)
}
