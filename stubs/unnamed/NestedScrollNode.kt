package unnamed

/** Stand-in for Compose ui's NestedScrollNode under a renamed name: its parent node and the fling it passes up. */
interface NestedScrollNode {
    fun parentNode(): NestedScrollNode?

    suspend fun onPreFling(available: Velocity): Velocity

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity
}
