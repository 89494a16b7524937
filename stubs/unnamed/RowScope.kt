package unnamed

/** Compose's RowScope.weight under a renamed holder (UI host); the scope is [RowScopeInstance]. */
object RowScope {
    // Modifier.weight(weight) in the row [scope]
    @JvmStatic
    fun weight(scope: RowScopeInstance, modifier: Any?, weight: Float): so4 = scope.weight(modifier ?: po4.e, weight, true)
}
