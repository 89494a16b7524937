package unnamed

/** Stand-in for Compose's ComposableLambdaImpl under a renamed name: [block] called with the arguments it takes. */
class ComposableBlock(private val block: Any?, private val tracked: Boolean, private val key: Int) : mp2, np2, op2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, index, composer, changed)
}
