package unnamed

/** Stand-in for Compose's rememberComposableLambda under a renamed holder (UI host): the same as [m31.M]. */
object Lambdas {
    @JvmStatic
    fun composable(key: Int, block: Any?, composer: gr2): i61 = m31.M(key, block, composer)

    // rememberComposableLambda under the name ComposeScreenLambda calls
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: gr2): i61 = m31.M(key, block, composer)
}
