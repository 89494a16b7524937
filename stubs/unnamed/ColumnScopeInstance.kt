package unnamed

/** Stand-in for Compose's ColumnScopeInstance (UI host): the scope a Column's content gets. */
object ColumnScopeInstance : ColumnScope
