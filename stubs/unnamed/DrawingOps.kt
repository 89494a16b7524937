package unnamed

/** Stand-in for Compose's DrawScope.drawLine under a renamed name: the UI host draws nothing beyond Views. */
object DrawingOps {
    @JvmStatic
    fun drawLine(scope: DrawingScope, brush: CursorBrush, start: Long, end: Long, width: Float, alpha: Float) {
        NotInFirstCommit("the cursor's line").invoke(scope, brush)
    }
}
