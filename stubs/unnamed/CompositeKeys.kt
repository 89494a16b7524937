package unnamed

/** Compose's outlined Updater.set(compositeKeyHash) under a renamed holder (UI host). */
object CompositeKeys {
    // set(hash, composer, SetCompositeKeyHash, composer, init block)
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: gr2, setKeyHash: Any?, composer2: gr2, apply: Any?) =
        StringFormat.updateKeyHash(hash, composer, setKeyHash, composer2, apply)
}
