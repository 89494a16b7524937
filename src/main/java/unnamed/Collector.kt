package unnamed

/** What ScalePairUpdater scales: a view whose [transform] holds an x and a y scale. The class is not in the first commit. */
class Collector {
    @JvmField val transform = Transform()

    class Transform {
        @JvmField val scaleX = Scale("x")
        @JvmField val scaleY = Scale("y")
    }

    class Scale(private val axis: String) {
        fun set(value: Float) {
            NotInFirstCommit("the $axis scale of ScalePairUpdater's target").invoke(value)
        }
    }
}
