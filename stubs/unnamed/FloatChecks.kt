package unnamed

/** Stand-in for Compose's float helpers under a renamed name. */
object FloatChecks {
    /** Whether [value] is too small to count as a movement: not in the first commit. */
    @JvmStatic
    fun isNegligible(value: Float): Boolean = NotInFirstCommit("the drag's movement threshold").invoke(value) as Boolean
}
