package unnamed

/** Compose's inlined SetCompositeKeyHash update under a renamed name (UI host). */
object KeyHashHelper {
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, setter: PropertySetter, sameComposer: Composer, block: KeyHashSetter) =
        KeyHashUpdates.update(keyHash, composer as gr2, setter, sameComposer as gr2, block)
}
