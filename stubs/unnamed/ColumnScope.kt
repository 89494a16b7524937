package unnamed

/** Stand-in for Compose's ColumnScope under its own name (UI host; compose-foundation is not on the class path). */
interface ColumnScope {
    companion object {
        // ColumnScopeInstance
        @JvmField val INSTANCE: ColumnScope = ColumnScopeInstance
    }
}
