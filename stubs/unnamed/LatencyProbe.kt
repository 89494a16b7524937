package unnamed

/** Stand-in for a Compose foundation scroll node under a renamed name: the nested-scroll dispatcher its flings go to. */
interface LatencyProbe {
    val coordinator: NestedScrollCoordinator
}
