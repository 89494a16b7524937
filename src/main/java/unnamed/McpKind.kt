package unnamed

/**
 * The destinations of the app's navigation bar (ScreenContentLambda kind 13 lists [a0]); the first
 * commit holds neither their names nor their icons, so none is listed here.
 */
enum class McpKind {
    ;

    companion object {
        @JvmField val a0: List<McpKind> = entries
    }
}
